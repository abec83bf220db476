// Stand-in for Wortise AppOpenAd (library code, not available here).
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;

/** Loads succeed at once; showing reports the ad shown and then dismissed. */
public final class AppOpenAd {
    private Listener listener;
    private boolean available;

    /**
     * Both arguments are ignored here, whereas the real ad requests ads for the given unit.
     */
    public AppOpenAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        available = true;
        if (listener != null) {
            listener.onAppOpenLoaded(this);
        }
    }

    public boolean isAvailable() {
        return available;
    }

    public void showAd(Activity activity) {
        available = false;
        if (listener != null) {
            listener.onAppOpenShown(this);
            listener.onAppOpenDismissed(this);
        }
    }

    public interface Listener {
        void onAppOpenClicked(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenFailedToLoad(AppOpenAd ad, AdError error);

        void onAppOpenFailedToShow(AppOpenAd ad, AdError error);

        void onAppOpenImpression(AppOpenAd ad);

        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenShown(AppOpenAd ad);
    }
}
