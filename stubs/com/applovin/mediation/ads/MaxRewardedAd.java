// Stand-in for AppLovin MAX MaxRewardedAd (library code, not available here).
package com.applovin.mediation.ads;

import android.content.Context;

/** Loads succeed at once. */
public final class MaxRewardedAd {
    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd();
    }

    public void loadAd() {
    }
}
