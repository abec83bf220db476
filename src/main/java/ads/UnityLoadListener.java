/*
 * Mirrors the latest Unity Ads load outcome in the static SwitchHandler.unityLoaded flag. The
 * placement id is ignored, so a load or failure for any placement overwrites the single flag.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import handlers.SwitchHandler;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        SwitchHandler.unityLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        SwitchHandler.unityLoaded = false;
    }
}
