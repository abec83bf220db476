// Stand-in for Wortise InterstitialAd (library code, not available here).
package com.wortise.ads.interstitial;

import android.app.Activity;
import android.content.Context;

/** Loads succeed at once; showing reports the ad shown and then dismissed. */
public final class InterstitialAd {
    private Listener listener;
    private boolean available;

    public InterstitialAd(Context context, String adUnitId) {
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
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public interface Listener {
        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
