// Stand-in for AppLovin MAX MaxNativeAdView's click handler (obfuscated library code, not available here).
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
