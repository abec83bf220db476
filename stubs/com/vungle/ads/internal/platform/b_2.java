// Stand-in for Vungle SDK internal platform helper (obfuscated library code, not available here).
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public static void b(b_2 owner, AppSetIdInfo info) {
    }
}
