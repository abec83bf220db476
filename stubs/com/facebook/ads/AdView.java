// Stand-in for Meta Audience Network AdView (library code, not available here).
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView adView, Configuration configuration) {
    }
}
