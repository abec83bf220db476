// Stand-in for StartApp SDK internal reward receiver (obfuscated library code, not available here).
package com.startapp.sdk.internal;

import com.google.android.gms.ads.rewarded.RewardItem;

public class y7_2 {
    public static void a(y7_2 owner, RewardItem item) {
    }
}
