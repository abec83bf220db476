// Stand-in for a merged library lambda class under an AppMetrica name (obfuscated library code, not
// available here), used by the app as a dialog button listener that does nothing more.
package io.appmetrica.analytics.impl;

import listeners.ItemListener;

public final class In implements ItemListener {
    public In(int kind) {
    }
}
