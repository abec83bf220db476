/*
 * Handles the show phase of app-open ads from two SDKs: AdDisplayListener methods cover StartApp
 * and MaxAdListener methods cover AppLovin, and AppOpenAdManager.showAd installs it in place of
 * the load listener. Displayed callbacks set showing and AppConfig.adShowing. Hidden and failed
 * callbacks null the matching ad field, clear both flags and request a new ad when consent allows.
 * Only the hidden callbacks replace a LauncherActivity with MainActivity.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import consent.ConsentFlow;

import config.AppConfig;

public final class InterstitialDisplayListener implements AdDisplayListener, MaxAdListener {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final ConsentFlow consentFlow;

    @Override
    public void adHidden(Ad ad) {
        // Only the StartApp field is cleared, since each SDK's callbacks touch only their own
        // field. Clearing it before loadAd makes isAdAvailable report false; otherwise loadAd
        // would return without loading.
        manager.startAppAd = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        // CLEAR_TOP plus finish leaves MainActivity in place of the launcher once the ad closes;
        // other activities are not changed.
        if (activity instanceof LauncherActivity) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mainIntent);
            activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        // OBTAINED, NOT_REQUIRED and UNKNOWN all reload, and only REQUIRED blocks it.
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(activity);
        }
    }

    /**
     * Empty: loading state was handled by BannerClickListener, which this listener replaced at
     * show time.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failed AppLovin show resets the same way as a hide but leaves the current activity in
        // place.
        manager.applovinAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdLoadFailed(String id, MaxError maxError) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Same sequence as adHidden, applied to the AppLovin ad.
        manager.applovinAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        if (activity instanceof LauncherActivity) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mainIntent);
            activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // StartApp's failure path does the reset and reload with no navigation.
        manager.startAppAd = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Setting the global flag makes every loadAd call return early while the ad covers the
        // screen.
        AppConfig.adShowing = Boolean.TRUE;
        manager.showing = Boolean.TRUE;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adDisplayed(Ad ad) {
        // StartApp counterpart of onAdDisplayed; showAd sets showing right after starting the ad,
        // and this sets it again once the SDK reports the display.
        AppConfig.adShowing = Boolean.TRUE;
        manager.showing = Boolean.TRUE;
    }

    public InterstitialDisplayListener(AppOpenAdManager manager, Activity activity, ConsentFlow consentFlow) {
        this.manager = manager;
        this.activity = activity;
        this.consentFlow = consentFlow;
    }
}
