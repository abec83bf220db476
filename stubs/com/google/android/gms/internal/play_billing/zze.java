// Stand-in for Play Billing internal helpers (obfuscated library code, not available here).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zze {
    /** Billing response code; 6 (error) since no billing service answers here. */
    public final int a;

    private zze(int a) {
        this.a = a;
    }

    public static zze zzf(Intent intent, String tag) {
        return new zze(6);
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
