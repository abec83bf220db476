/*
 * Sets a shared static flag on each rewarded load result, true on success and false on failure;
 * ApiClient.showRewarded checks it and clears it before each Unity show.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Records whether the Unity rewarded ad is loaded. */
public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public static boolean loaded;

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        loaded = false;
    }
}
