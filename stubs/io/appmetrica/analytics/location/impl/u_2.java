// Stand-in for AppMetrica internal location helper (obfuscated library code, not available here).
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u_2 {
    public static Object a(u_2 owner, LocationManager manager) {
        return null;
    }
}
