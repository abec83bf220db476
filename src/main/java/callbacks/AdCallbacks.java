/*
 * Receives the Yandex interstitial load result and keeps it in the static
 * YandexInterstitialLoader.interstitialAd field, where other code can read it.
 */
package callbacks;

import ads.YandexInterstitialLoader;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/** Kind 5: keeps the loaded Yandex interstitial in YandexInterstitialLoader. */
public final class AdCallbacks implements InterstitialAdLoadListener {
    public AdCallbacks(int kind) {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        YandexInterstitialLoader.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // A failed load clears the field, so an ad loaded earlier is no longer offered.
        YandexInterstitialLoader.interstitialAd = null;
    }
}
