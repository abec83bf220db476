// Stand-in for InMobi SDK internal click handler (obfuscated library code, not available here).
package com.inmobi.media;

import android.view.View;

public class s4_2 {
    public static void a(s4_2 owner, View view) {
    }
}
