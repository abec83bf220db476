/*
 * Tracks the showing of a Wortise app-open ad after AppOpenAdManager.showAd swaps it in for the
 * load listener. Shown sets showing and AppConfig.adShowing. Dismissal and show failure null
 * wortiseAppOpen, clear both flags and ask for a new ad unless consent is REQUIRED. Dismissal also
 * moves a LauncherActivity on to MainActivity.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import consent.ConsentFlow;

import config.AppConfig;

public final class WortiseAppOpenDisplayListener implements AppOpenAd.Listener {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final ConsentFlow consentFlow;

    public WortiseAppOpenDisplayListener(AppOpenAdManager manager, Activity activity, ConsentFlow consentFlow) {
        this.manager = manager;
        this.activity = activity;
        this.consentFlow = consentFlow;
    }

    @Override
    public final void onAppOpenClicked(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenDismissed(AppOpenAd appOpenAd) {
        // wortiseAppOpen must be null before loadAd, because isAdAvailable reads it and an
        // available ad would make loadAd return without loading.
        manager.wortiseAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        // MainActivity replaces the launcher only on dismissal, not when the show fails.
        if (this.activity instanceof LauncherActivity) {
            Intent mainIntent = new Intent(this.activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(mainIntent);
            this.activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(this.activity);
        }
    }

    /**
     * Empty: loading was already handled by WortiseAppOpenListener before this listener was set.
     */
    @Override
    public final void onAppOpenFailedToLoad(AppOpenAd appOpenAd, AdError adError) {}

    @Override
    public final void onAppOpenFailedToShow(AppOpenAd appOpenAd, AdError adError) {
        // Same reset and reload as dismissal, without navigation.
        manager.wortiseAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAppOpenImpression(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenLoaded(AppOpenAd appOpenAd) {}

    @Override
    public final void onAppOpenShown(AppOpenAd appOpenAd) {
        // With adShowing true, every AppOpenAdManager.loadAd call returns early until one of the
        // reset callbacks runs.
        AppConfig.adShowing = Boolean.TRUE;
        manager.showing = Boolean.TRUE;
    }
}
