// Stand-in for AppMetrica internal helper (obfuscated library code, not available here).
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public class C2_2 {
    public static Object c(e2_2 owner, UsageStatsManager manager) {
        return null;
    }
}
