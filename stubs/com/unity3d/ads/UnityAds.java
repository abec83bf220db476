// Stand-in for Unity Ads UnityAds (library code, not available here).
package com.unity3d.ads;

import android.app.Activity;

/** Loads succeed at once; showing reports the ad started and then completed, watched to the end. */
public final class UnityAds {
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
