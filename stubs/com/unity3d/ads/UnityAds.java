// Stand-in for Unity Ads UnityAds (library code, not available here).
package com.unity3d.ads;

/** Loads succeed at once. */
public final class UnityAds {
    public enum UnityAdsLoadError {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }
}
