// Stand-in for Wortise RewardedAd (library code, not available here).
package com.wortise.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.rewarded.models.Reward;

/** Loads succeed at once; showing reports the ad shown, the reward earned, then the dismissal. */
public final class RewardedAd {
    private Listener listener;
    private boolean available;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        available = true;
    }

    public boolean isAvailable() {
        return available;
    }

    public void showAd(Activity activity) {
        available = false;
        if (listener != null) {
            listener.onRewardedShown(this);
            listener.onRewardedCompleted(this, new Reward());
            listener.onRewardedDismissed(this);
        }
    }

    public interface Listener {
        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
