// Stand-in for AppLovin MAX MaxInterstitialAd (library code, not available here).
package com.applovin.mediation.ads;

import android.content.Context;

/** Loads succeed at once. */
public final class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void loadAd() {
    }
}
