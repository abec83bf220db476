// Stand-in for Yandex Mobile Ads InterstitialAdEventListener (library code, not available here).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdDismissed();
}
