/*
 * Handles the load phase of a Wortise app-open ad for AppOpenAdManager: success stores the ad and
 * load time, and failure only clears loading. The show-related callbacks are empty because showAd
 * replaces this listener before showing.
 */
package ads;

import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import time.Clock;

public final class WortiseAppOpenListener implements AppOpenAd.Listener {
    public final AppOpenAdManager manager;
    public WortiseAppOpenListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAppOpenClicked(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenDismissed(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenFailedToLoad(AppOpenAd appOpenAd, AdError adError) {
        manager.loading = false;
    }

    @Override
    public final void onAppOpenFailedToShow(AppOpenAd appOpenAd, AdError adError) {}

    @Override
    public final void onAppOpenImpression(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenLoaded(AppOpenAd appOpenAd) {
        manager.wortiseAppOpen = appOpenAd;
        manager.loading = false;
        // The Wortise branch of isAdAvailable also requires the ad to be under four hours past
        // this time.
        manager.loadTime = Clock.now();
    }

    @Override
    public final void onAppOpenShown(AppOpenAd appOpenAd) {}
}
