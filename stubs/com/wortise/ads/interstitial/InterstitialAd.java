// Stand-in for Wortise InterstitialAd (library code, not available here).
package com.wortise.ads.interstitial;

import android.content.Context;

/** Loads succeed at once. */
public final class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
