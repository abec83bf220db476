// Stand-in for InMobi SDK internal click handler (obfuscated library code, not available here).
package com.inmobi.media;

import android.view.View;

public class o8 {
    public static void a(o8 owner, c8_2 item, View view) {
    }
}
