/*
 * Clears AppOpenAdManager's loading flag when a StartApp load ends either way, and records the
 * load time on success. The ad is already held in startAppAd from loadAd, so onReceiveAd does not
 * store it.
 */
package ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import time.Clock;

public final class StartAppAdLoadListener implements AdEventListener {
    public final AppOpenAdManager manager;

    public StartAppAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        manager.loading = false;
        manager.loadTime = Clock.now();
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        manager.loading = false;
    }
}
