// Stand-in for Play Billing internal checks (obfuscated library code, not available here).
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    public static void zzc(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
