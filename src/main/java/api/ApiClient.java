/*
 * Connects screens to the server and to full-screen ads. Requests are built as multipart forms,
 * and sign-in, profile and links start activities through one helper that adds the new-task flag
 * for non-activity contexts. Item clicks pass through showMessage, which counts clicks in a static
 * field shared by all instances and, on the due click, shows the configured network's
 * interstitial, opening the item only after the ad closes; credits use rewarded ads through
 * showRewarded in the same way. Each shown ad gets its own FullScreen callback, which raises
 * AppConfig.adShowing and, on close, lowers it, reloads that slot and runs the continuation.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SignInActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.wortise.ads.rewarded.models.Reward;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.File;
import java.util.function.Consumer;

import ads.AdManager;
import ads.AdmobInterstitialLoader;
import ads.RewardedAdManager;
import ads.RewardedLoadCallback;
import ads.StartAppRewarded;
import ads.StartAppRewardedListener;
import ads.UnityLoadListener;
import ads.UnityRewardedLoadListener;
import ads.YandexInterstitialLoader;
import app.callback.ItemListener;
import app.session.UserSession;
import config.AppConfig;
import credits.DisplayResultListener;
import handlers.SwitchHandler;
import listeners.ItemClickListener;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's link to its server and to the ads around its screens: builds the request bodies,
 * opens sign-in and links, places banners, and gates item clicks behind an interstitial when
 * one is due before handing the click to the listener given to the constructor.
 */
public final class ApiClient {
    // Item clicks since the last interstitial, counted over all screens.
    private static int clicks;
    /**
     * When this is not an Activity, no interstitial or rewarded ad is shown, and every start gets
     * the new-task flag.
     */
    public final Context host;
    /**
     * Kept as Object so either listener type fits; open dispatches on its runtime type.
     */
    private final Object listener;

    /**
     * With no listener, clicks still count toward the interstitial but open nothing.
     */
    public ApiClient(Context host) {
        this(host, null);
    }

    /** listener: an app.callback.ItemListener or a listeners.ItemClickListener. */
    public ApiClient(Context host, Object listener) {
        this.host = host;
        this.listener = listener;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both end in false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The request body of one server method; the fields' names are in the wire protocol. */
    public MultipartBody buildRequest(String method, int page, String id, String name, String email,
                                      String password, String userId, String phone, String rate, String text,
                                      String title, String type, String authId, String imageUrl, File image) {
        // The fourteen text parts are added on every call, in this fixed order, whatever the
        // method; page goes as its decimal text, so 2 is sent as "2".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("method_name", method)
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("id", id)
                .addFormDataPart("name", name)
                .addFormDataPart("email", email)
                .addFormDataPart("password", password)
                .addFormDataPart("user_id", userId)
                .addFormDataPart("phone", phone)
                .addFormDataPart("rate", rate)
                .addFormDataPart("text", text)
                .addFormDataPart("title", title)
                .addFormDataPart("type", type)
                .addFormDataPart("auth_id", authId)
                .addFormDataPart("image_url", imageUrl);
        if (image != null) {
            builder.addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.parse("image/*")));
        }
        return builder.build();
    }

    public boolean isLoggedIn() {
        // A new UserSession is read on each call; the answer is not cached here.
        return new UserSession(host).isLoggedIn();
    }

    /** Sign-in, from inside the app: it returns here when done. */
    public void openLogin() {
        Intent intent = new Intent(host, SignInActivity.class);
        intent.putExtra("from", "app");
        start(intent);
    }

    /** The drawer's login item: the profile when signed in, sign-in otherwise. */
    public void requestLogin() {
        if (isLoggedIn()) {
            start(new Intent(host, ProfileActivity.class));
        } else {
            openLogin();
        }
    }

    public void openLink(int kind, String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void start(Intent intent) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context,
        // so the flag is added only in that case.
        if (!(host instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        host.startActivity(intent);
    }

    /** Ads are shown when the settings turn them on and the user has not switched them off. */
    private boolean adsAllowed() {
        UserSession session = new UserSession(host);
        // All must hold: the global flag is exactly TRUE (null counts as off), and the user is not
        // premium. The stored "isAds" preference is consulted only for a signed-in user, and a
        // missing value counts as true.
        return Boolean.TRUE.equals(AppConfig.adsEnabled) && !session.isPremium()
                && (!session.isLoggedIn() || session.sharedPreferences.getBoolean("isAds", true));
    }

    public boolean isFeatureEnabled(Context context, String key) {
        // Only the key "post_native" can give true, and only when ads are allowed and
        // AppConfig.nativeAdEnabled is exactly TRUE.
        return adsAllowed() && "post_native".equals(key) && Boolean.TRUE.equals(AppConfig.nativeAdEnabled);
    }

    /** An AdMob banner in the container, when banners are on. */
    public void showBannerAd(LinearLayout container, String placement) {
        // Only the "admob" network gets a banner here; any other network, or banners off, leaves
        // the container untouched.
        if (!adsAllowed() || !Boolean.TRUE.equals(AppConfig.bannerAd) || !"admob".equals(AppConfig.adNetwork)) {
            return;
        }
        AdView adView = new AdView(host);
        adView.setAdUnitId(AppConfig.admobBannerId);
        adView.setAdSize(AdSize.BANNER);
        // Clearing first leaves a single banner when this runs again on the same container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The item gate: every interstitialClicks-th click shows the interstitial loaded for the network first. */
    public void showMessage(int position, String type) {
        // The chain short-circuits, so clicks grows only while ads are allowed and interstitials
        // are on. With interstitialClicks 3, clicks one and two open at once; on the third, a
        // loaded ad is shown and the item opens after it closes. If no ad could be shown, the
        // count is not reset, so each later click tries again.
        if (adsAllowed() && Boolean.TRUE.equals(AppConfig.isInterstitialAd) && ++clicks >= AppConfig.interstitialClicks
                && host instanceof Activity && showInterstitial((Activity) host, earned -> open(position, type))) {
            // Reset only after an ad was shown; the item is then opened by the ad's callback, so
            // returning here keeps it from opening twice.
            clicks = 0;
            return;
        }
        // No ad was due or none could be shown, so the item opens straight away.
        open(position, type);
    }

    /** Shows the interstitial that MultiCallback loaded for AppConfig.adNetwork; false when none is loaded. */
    private boolean showInterstitial(Activity activity, Consumer<Boolean> then) {
        // Reloads are given the application context, so a queued load holds no reference to the
        // activity that showed the ad.
        Context app = activity.getApplicationContext();
        // An unknown network name reaches default and returns false, and the caller then opens the
        // item without an ad.
        switch (AppConfig.adNetwork) {
            case "yandex":
                com.yandex.mobile.ads.interstitial.InterstitialAd yandex = YandexInterstitialLoader.interstitialAd;
                if (yandex == null) return false;
                // The slot is emptied before showing so a second click cannot show the same ad;
                // the reload in FullScreen fills it again after the close.
                YandexInterstitialLoader.interstitialAd = null;
                yandex.setAdEventListener(new FullScreen(() -> new YandexInterstitialLoader(app).loadInterstitial(), then));
                yandex.show(activity);
                return true;
            case "admob":
                InterstitialAd admob = AdmobInterstitialLoader.interstitialAd;
                if (admob == null) return false;
                AdmobInterstitialLoader.interstitialAd = null;
                admob.setFullScreenContentCallback(new FullScreen(() -> new AdmobInterstitialLoader(app).loadInterstitial(), then));
                admob.show(activity);
                return true;
            case "unity":
                // Unity keeps no ad object here; its loaded flag is checked and cleared before the
                // show in the same way.
                if (!SwitchHandler.unityLoaded) return false;
                SwitchHandler.unityLoaded = false;
                UnityAds.show(activity, AppConfig.unityInterstitialId,
                        new FullScreen(() -> UnityAds.load(AppConfig.unityInterstitialId, new UnityLoadListener()), then));
                return true;
            case "applovin":
                MaxInterstitialAd applovin = AdManager.applovinInterstitial;
                // This ad object stays in AdManager and is reused, so readiness is checked instead
                // of emptying the slot; the Wortise branch below works alike.
                if (applovin == null || !applovin.isReady()) return false;
                applovin.setListener(new FullScreen(() -> new AdManager(app, 0).loadAd(), then));
                applovin.showAd();
                return true;
            case "startapp":
                StartAppAd startApp = RewardedAdManager.startAppRewarded;
                if (startApp == null) return false;
                startApp.showAd(new FullScreen(startApp::loadAd, then));
                return true;
            case "wortise":
                com.wortise.ads.interstitial.InterstitialAd wortise = AdManager.wortiseInterstitial;
                if (wortise == null || !wortise.isAvailable()) return false;
                wortise.setListener(new FullScreen(() -> new AdManager(app, 1).loadAd(), then));
                wortise.showAd(activity);
                return true;
            default:
                return false;
        }
    }

    /**
     * ItemClickListener is tried first; a null listener or one of any other type makes the click
     * do nothing.
     */
    private void open(int position, String type) {
        if (listener instanceof ItemClickListener) {
            ((ItemClickListener) listener).openItem(position, type);
        } else if (listener instanceof ItemListener) {
            ((ItemListener) listener).onItemClick(position, type);
        }
    }

    /**
     * A rewarded ad for a premium item: the reward adds the item's cost to the user's credits,
     * and the listener learns whether it was earned. With no rewarded ad loaded it was not.
     */
    public void loadCredit(int position, DisplayResultListener resultListener) {
        // Runs once the ad closes. An earned reward adds AppConfig.creditCost to the stored credit
        // before the listener hears of it: credit 5 and cost 2 store 7 and report true.
        Consumer<Boolean> then = earned -> {
            if (earned) {
                UserSession session = new UserSession(host);
                session.credit = session.getCredit() + AppConfig.creditCost;
                session.save();
            }
            resultListener.onDisplayResult(position, earned);
        };
        // A non-activity host, or no ad loaded for the network, reports false at once with no
        // credit added; when an ad is shown, only the callback reports.
        if (!(host instanceof Activity) || !showRewarded((Activity) host, then)) {
            resultListener.onDisplayResult(position, false);
        }
    }

    /** Shows the rewarded ad that MultiCallback loaded for AppConfig.adNetwork; false when none is loaded. */
    private boolean showRewarded(Activity activity, Consumer<Boolean> then) {
        Context app = activity.getApplicationContext();
        switch (AppConfig.adNetwork) {
            case "admob":
                RewardedAd admob = RewardedLoadCallback.rewardedAd;
                if (admob == null) return false;
                RewardedLoadCallback.rewardedAd = null;
                FullScreen admobClosed = new FullScreen(() -> RewardedAd.load(app, AppConfig.admobRewardedId,
                        new AdRequest.Builder().build(), new RewardedLoadCallback()), then);
                // One FullScreen serves as both the content callback and the reward listener, so
                // the reward marked in onUserEarnedReward is the one reported on dismiss.
                admob.setFullScreenContentCallback(admobClosed);
                admob.show(activity, admobClosed);
                return true;
            case "unity":
                // Unity reports the reward only through its show listener; see
                // onUnityAdsShowComplete.
                if (!UnityRewardedLoadListener.loaded) return false;
                UnityRewardedLoadListener.loaded = false;
                UnityAds.show(activity, AppConfig.unityRewardedId,
                        new FullScreen(() -> UnityAds.load(AppConfig.unityRewardedId, new UnityRewardedLoadListener()), then));
                return true;
            case "applovin":
                MaxRewardedAd applovin = RewardedAdManager.applovinRewarded;
                if (applovin == null || !applovin.isReady()) return false;
                applovin.setListener(new FullScreen(() -> new RewardedAdManager(app, 0).loadApplovinRewarded(), then));
                applovin.showAd();
                return true;
            case "startapp":
                StartAppAd startApp = StartAppRewarded.rewardedAd;
                if (startApp == null) return false;
                FullScreen startAppClosed = new FullScreen(
                        () -> startApp.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener()), then);
                // The same callback is the video listener, which marks the reward when the video
                // completes, and the display listener, which ends the show.
                startApp.setVideoListener(startAppClosed);
                startApp.showAd(startAppClosed);
                return true;
            case "wortise":
                com.wortise.ads.rewarded.RewardedAd wortise = AdManager.wortiseRewarded;
                if (wortise == null || !wortise.isAvailable()) return false;
                wortise.setListener(new FullScreen(() -> new AdManager(app, 2).loadAd(), then));
                wortise.showAd(activity);
                return true;
            default:
                return false;
        }
    }

    /**
     * Hears one full-screen ad of whichever network: a reward marks it earned; its close, or a
     * failure to show, clears adShowing, loads the next ad and hands on whether it was earned.
     */
    private static final class FullScreen extends FullScreenContentCallback implements OnUserEarnedRewardListener,
            AdDisplayListener, VideoListener, MaxRewardedAdListener, IUnityAdsShowListener, InterstitialAdEventListener,
            com.wortise.ads.interstitial.InterstitialAd.Listener, com.wortise.ads.rewarded.RewardedAd.Listener {
        /**
         * Runs on close to fill the slot this ad was taken from.
         */
        private final Runnable reload;
        /**
         * Opens the item or settles the credit, given whether a reward was earned.
         */
        private final Consumer<Boolean> then;
        /**
         * Set by any network's reward event before the close; it stays false when the ad is closed
         * early or fails to show.
         */
        private boolean earned;

        FullScreen(Runnable reload, Consumer<Boolean> then) {
            this.reload = reload;
            this.then = then;
            // Built just before each show call, so the flag is up for the whole show; only
            // closed() lowers it.
            AppConfig.adShowing = true;
        }

        /**
         * The flag is lowered and the next load begun before the continuation runs, so an item
         * opened from it starts with no ad marked as showing.
         */
        private void closed() {
            AppConfig.adShowing = false;
            reload.run();
            then.accept(earned);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            closed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A failed show ends like a close with earned still false, so the item opens anyway
            // but no credit is given.
            closed();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            earned = true;
        }

        @Override
        public void adHidden(Ad ad) {
            closed();
        }

        @Override
        public void adNotDisplayed(Ad ad) {
            closed();
        }

        /**
         * Display and click events need no action; only the ad's end and its reward matter.
         */
        @Override
        public void adDisplayed(Ad ad) {}

        @Override
        public void adClicked(Ad ad) {}

        @Override
        public void onVideoCompleted() {
            earned = true;
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            closed();
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            closed();
        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
            earned = true;
        }

        /**
         * Load results are not handled here, because readiness is checked before each show.
         */
        @Override
        public void onAdLoaded(MaxAd maxAd) {}

        @Override
        public void onAdDisplayed(MaxAd maxAd) {}

        @Override
        public void onAdClicked(MaxAd maxAd) {}

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {}

        @Override
        public void onUnityAdsShowStart(String placementId) {}

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // No separate reward event arrives from Unity: a COMPLETED show counts as earned and a
            // skipped one does not, and the close follows at once.
            earned = state == UnityAds.UnityAdsShowCompletionState.COMPLETED;
            closed();
        }

        @Override
        public void onAdShown() {}

        @Override
        public void onAdDismissed() {
            closed();
        }

        @Override
        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd ad) {}

        @Override
        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
            closed();
        }

        @Override
        public void onRewardedShown(com.wortise.ads.rewarded.RewardedAd ad) {}

        @Override
        public void onRewardedCompleted(com.wortise.ads.rewarded.RewardedAd ad, Reward reward) {
            earned = true;
        }

        @Override
        public void onRewardedDismissed(com.wortise.ads.rewarded.RewardedAd ad) {
            closed();
        }
    }
}
