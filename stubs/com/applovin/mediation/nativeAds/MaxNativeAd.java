// Stand-in for AppLovin MAX MaxNativeAd (library code, not available here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
