package ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Drops the StartApp rewarded ad when it fails to load. */
public final class StartAppRewardedListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        StartAppRewarded.rewardedAd = null;
    }
}
