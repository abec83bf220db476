// Stand-in for Yandex Mobile Ads InterstitialAd (library code, not available here).
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
}
