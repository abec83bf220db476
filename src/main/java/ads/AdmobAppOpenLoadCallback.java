/*
 * Stores the result of an AdMob app-open load in AppOpenAdManager and clears its loading flag on
 * success or failure, so a later loadAd can start again.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import time.Clock;

public final class AdmobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AdmobAppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        manager.admobAppOpen = appOpenAd;
        manager.loading = false;
        // isAdAvailable treats the ad as usable until four hours after this timestamp.
        manager.loadTime = Clock.now();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loading = false;
    }
}
