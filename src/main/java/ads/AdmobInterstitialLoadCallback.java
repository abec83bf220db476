/*
 * Publishes a loaded AdMob interstitial through the static AdmobInterstitialLoader.interstitialAd
 * field; failures are not overridden, so the field keeps its previous value.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdmobInterstitialLoader.interstitialAd = interstitialAd;
    }
}
