/*
 * Keeps the shared AppOpenAdManager and AppConfig flags in step with what the AdMob app-open ad is
 * doing on screen. Showing sets both flags. Dismissal and show failure clear the ad and the flags,
 * then request a fresh ad, and dismissal also moves the launcher on to MainActivity.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentFlow;

import config.AppConfig;

public final class AdmobAppOpenDisplayCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final ConsentFlow consentFlow;

    public AdmobAppOpenDisplayCallback(AppOpenAdManager manager, Activity activity, ConsentFlow consentFlow) {
        super();
        this.manager = manager;
        this.activity = activity;
        this.consentFlow = consentFlow;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Nulling the ad first matters: loadAd returns early while isAdAvailable is true, and a
        // non-null ad under four hours old would count as available.
        manager.admobAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        // Only the launcher is replaced: CLEAR_TOP starts MainActivity and finish removes the
        // launcher, while any other activity stays as it is.
        if (this.activity instanceof LauncherActivity) {
            Intent mainIntent = new Intent(this.activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(mainIntent);
            this.activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        // The reload goes ahead for every UMP status except REQUIRED, so a user who still owes
        // consent gets no new request.
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show follows the same reset and reload as dismissal, but skips the navigation.
        manager.admobAppOpen = null;
        manager.showing = Boolean.FALSE;
        AppConfig.adShowing = Boolean.FALSE;
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.adShowing && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // showAd already set showing; setting AppConfig.adShowing here too makes every loadAd call
        // return early while the ad is up.
        AppConfig.adShowing = Boolean.TRUE;
        manager.showing = Boolean.TRUE;
    }
}
