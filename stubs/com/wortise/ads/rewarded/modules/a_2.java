// Stand-in for Wortise SDK internal reward receiver (obfuscated library code, not available here).
package com.wortise.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {
    public static void a(a_2 owner, RewardItem item) {
    }
}
