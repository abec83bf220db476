// Stand-in for AppLovin MAX MaxRewardedAdListener (library code, not available here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd maxAd, MaxReward reward);
}
