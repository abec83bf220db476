// Stand-in for AppLovin MAX MaxRewardedAd (library code, not available here).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** Loads succeed at once; showing reports the ad displayed, the reward earned, then hidden. */
public final class MaxRewardedAd {
    private final MaxAd ad = new MaxAd() {};
    private MaxRewardedAdListener listener;
    private boolean ready;

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onUserRewarded(ad, new MaxReward() {});
            listener.onAdHidden(ad);
        }
    }
}
