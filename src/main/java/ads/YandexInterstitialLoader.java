/*
 * Starts a Yandex interstitial load for the configured unit id, using a fresh InterstitialAdLoader
 * on each call. The outcome goes to an AdCallbacks listener built with 5 and is not returned to
 * the caller.
 */
package ads;

import android.content.Context;

import callbacks.AdCallbacks;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AppConfig;

public final class YandexInterstitialLoader {
    public static InterstitialAd interstitialAd;
    public final Context context;

    /**
     * The context is kept as passed and used for every loader this object creates.
     */
    public YandexInterstitialLoader(Context requireContext) {
        context = requireContext;
    }

    public final void loadInterstitial() {
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build();
        InterstitialAdLoader loader = new InterstitialAdLoader(context);
        loader.setAdLoadListener(new AdCallbacks(5));
        loader.loadAd(adRequestConfiguration);
    }
}
