/*
 * Requests an AdMob interstitial with the configured unit id. The result arrives later through
 * AdmobInterstitialLoadCallback, which writes it to the static interstitialAd field that callers
 * read.
 */
package ads;

import helpers.BundleUtils;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AppConfig;

public final class AdmobInterstitialLoader {
    /**
     * Null until the first successful load, and each success replaces the previous ad.
     */
    public static InterstitialAd interstitialAd;
    public final Context context;
    public AdmobInterstitialLoader(Context context) {
        this.context = context;
    }
    public final void loadInterstitial() {
        // The npa extra, passed to the AdMob adapter as network extras, asks for non-personalized
        // ads.
        Bundle extraBundle = BundleUtils.bundleOf("npa", "1");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extraBundle).build();
        AdmobInterstitialLoadCallback myInterstitialAdLoadCallback = new AdmobInterstitialLoadCallback();
        InterstitialAd.load(context, AppConfig.admobInterstitialId, adRequest, myInterstitialAdLoadCallback);
    }
}
