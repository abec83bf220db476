// Stand-in for Vungle SDK internal impression handler (obfuscated library code, not available here).
package com.vungle.ads;

import android.view.View;

public class d1_2 {
    public static void a(d1_2 owner, View view) {
    }
}
