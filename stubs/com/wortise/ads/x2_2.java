// Stand-in for Wortise SDK internal click handler (obfuscated library code, not available here).
package com.wortise.ads;

import android.view.View;

public class x2_2 {
    public static void b(x2_2 owner, View view) {
    }
}
