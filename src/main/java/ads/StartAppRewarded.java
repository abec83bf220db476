package ads;

import com.startapp.sdk.adsbase.StartAppAd;

/** Holds the StartApp rewarded ad. */
public final class StartAppRewarded {
    public static StartAppAd rewardedAd;
}
