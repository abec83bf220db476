// Stand-in for InMobi SDK internal click handler (obfuscated library code, not available here).
package com.inmobi.media;

import android.view.View;

public class u7_2 {
    public static void a(u7_2 owner, View view) {
    }
}
