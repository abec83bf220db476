// Stand-in for Yandex Mobile Ads InterstitialAd (library code, not available here).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Showing reports the ad shown and then dismissed. */
public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
