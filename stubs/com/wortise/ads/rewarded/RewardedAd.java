// Stand-in for Wortise RewardedAd (library code, not available here).
package com.wortise.ads.rewarded;

import android.content.Context;

/** Loads succeed at once. */
public final class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
