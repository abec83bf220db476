package ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.StartAppAd;

import time.Clock;

import consent.ConsentFlow;

import config.AppConfig;

/**
 * Holds one app-open ad per provider, and AppConfig.adNetwork selects which one is used. loading
 * prevents overlapping loads, and showing prevents a second show.
 */
public final class AppOpenAdManager {
    public Context context;
    public AppOpenAd admobAppOpen;
    public MaxAppOpenAd applovinAppOpen;
    public com.wortise.ads.appopen.AppOpenAd wortiseAppOpen;
    public StartAppAd startAppAd;

    public Boolean showing;
    public long loadTime;
    public boolean loading;

    /**
     * Check if ad exists and meets conditions for showing
     * @return whether ad is available
     */
    public final boolean isAdAvailable() {
        // admob and wortise ads count only if loaded less than 4 hours ago
        return switch (AppConfig.adNetwork) {
            // 14400000 ms is 4 × 3600 × 1000. For example, an ad loaded at time t is usable until
            // just before t + 4 h. "meta" loads and shows the AdMob ad.
            case "admob", "meta" -> admobAppOpen != null && Clock.now() - loadTime < 14400000L;
            // AppLovin has no age limit here, so readiness comes only from the SDK.
            case "applovin" -> applovinAppOpen != null && applovinAppOpen.isReady();
            case "wortise" -> wortiseAppOpen != null && wortiseAppOpen.isAvailable() && Clock.now() - loadTime < 14400000L;
            // StartApp, like AppLovin, has readiness from the SDK alone.
            case "startapp" -> startAppAd != null && startAppAd.isReady();
            // Any other provider always reports unavailable.
            default -> false;
        };
    }

    /**
     * Load ad
     * @param context activity/application
     */
    public final void loadAd(Context context) {
        // No new load starts while any full-screen ad is flagged as showing.
        if (Boolean.TRUE.equals(AppConfig.adShowing)) return;

        // In these classes, only the load callbacks clear loading. If none fires, every later call
        // returns here.
        if (loading || isAdAvailable()) return;

        // Set before the SDK call so that a callback firing during the call still ends with
        // loading false.
        loading = true;

        switch (AppConfig.adNetwork) {
            case "admob":
            // "meta" falls through to an AdMob load.
            case "meta":
                AdRequest admobRequest = new AdRequest.Builder().build();
                AppOpenAd.load(context, AppConfig.admobAppOpenId, admobRequest, new AdmobAppOpenLoadCallback(this));
                break;
            case "applovin":
                // The ad object is stored before it loads, and availability is judged by isReady()
                // rather than by null.
                applovinAppOpen = new MaxAppOpenAd(AppConfig.applovinAppOpenId, context);
                applovinAppOpen.setListener(new BannerClickListener(this));
                applovinAppOpen.loadAd();
                break;
            case "startapp":
                startAppAd = new StartAppAd(context);
                startAppAd.loadAd(new StartAppAdLoadListener(this));
                break;
            case "wortise":
                wortiseAppOpen = new com.wortise.ads.appopen.AppOpenAd(context, AppConfig.wortiseAppOpenId);
                wortiseAppOpen.setListener(new WortiseAppOpenListener(this));
                wortiseAppOpen.loadAd();
                break;
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public final void showAd(final Activity activity) {
        ConsentFlow consentFlow = new ConsentFlow(6);

        // If the app open ad is already showing, do not show the ad again.
        if (Boolean.TRUE.equals(showing)) return;

        // With no usable ad, this starts a load when consent permits and shows nothing this time.
        if (!isAdAvailable()) {
            int consentStatus = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
            if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
                loadAd(activity);
            }
            return;
        }

        switch (AppConfig.adNetwork) {
            case "admob":
            case "meta":
                admobAppOpen.setFullScreenContentCallback(new AdmobAppOpenDisplayCallback(this, activity, consentFlow));
                // showing is set before show() so that a nested showAd during display returns
                // early.
                showing = Boolean.TRUE;
                admobAppOpen.show(activity);
                break;
            case "applovin":
                applovinAppOpen.setListener(new InterstitialDisplayListener(this, activity, consentFlow));
                showing = Boolean.TRUE;
                applovinAppOpen.showAd();
                break;
            case "startapp":
                startAppAd.showAd(new InterstitialDisplayListener(this, activity, consentFlow));
                showing = Boolean.TRUE;
                break;
            case "wortise":
                wortiseAppOpen.setListener(new WortiseAppOpenDisplayListener(this, activity, consentFlow));
                showing = Boolean.TRUE;
                wortiseAppOpen.showAd(activity);
                break;
        }
    }
}
