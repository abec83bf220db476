// Stand-in for AppMetrica internal type (obfuscated library code, not available here).
package io.appmetrica.analytics.impl;

public class N5_2 {
    public static void a(N5_2 owner) {
    }
}
