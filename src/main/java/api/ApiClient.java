package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.LinearLayout;

import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SignInActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;

import ads.AdmobInterstitialLoader;
import app.callback.ItemListener;
import app.session.UserSession;
import config.AppConfig;
import credits.DisplayResultListener;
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
    public final Context host;
    private final Object listener;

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
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The request body of one server method; the fields' names are in the wire protocol. */
    public MultipartBody buildRequest(String method, int page, String id, String name, String email,
                                      String password, String userId, String phone, String rate, String text,
                                      String title, String type, String authId, String imageUrl, File image) {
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

    public MultipartBody buildRequestBody(String method, int page, String id, String name, String email,
                                          String password, String userId, String phone, String rate, String text,
                                          String title, String type, String authId, String imageUrl, File image) {
        return buildRequest(method, page, id, name, email, password, userId, phone, rate, text, title, type, authId, imageUrl, image);
    }

    public MultipartBody buildParams(String method, int page, String id, String name, String email,
                                     String password, String userId, String phone, String rate, String text,
                                     String title, String type, String authId, String imageUrl, File image) {
        return buildRequest(method, page, id, name, email, password, userId, phone, rate, text, title, type, authId, imageUrl, image);
    }

    public boolean isLoggedIn() {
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
        if (!(host instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        host.startActivity(intent);
    }

    /** Ads are shown when the settings turn them on and the user has not switched them off. */
    private boolean adsAllowed() {
        UserSession session = new UserSession(host);
        return Boolean.TRUE.equals(AppConfig.adsEnabled) && !session.isPremium()
                && (!session.isLoggedIn() || session.sharedPreferences.getBoolean("isAds", true));
    }

    public boolean isFeatureEnabled(Context context, String key) {
        return adsAllowed() && "post_native".equals(key) && Boolean.TRUE.equals(AppConfig.nativeAdEnabled);
    }

    public boolean isAdEnabled(Context context, String key) {
        return isFeatureEnabled(context, key);
    }

    /** An AdMob banner in the container, when banners are on. */
    public void showBannerAd(LinearLayout container, String placement) {
        if (!adsAllowed() || !Boolean.TRUE.equals(AppConfig.bannerAd) || !"admob".equals(AppConfig.adNetwork)) {
            return;
        }
        AdView adView = new AdView(host);
        adView.setAdUnitId(AppConfig.admobBannerId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(LinearLayout container, String placement) {
        showBannerAd(container, placement);
    }

    /** The item gate: every interstitialClicks-th click shows the loaded interstitial first. */
    public void showMessage(int position, String type) {
        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        if (adsAllowed() && Boolean.TRUE.equals(AppConfig.isInterstitialAd) && ++clicks >= AppConfig.interstitialClicks
                && ad != null && host instanceof Activity) {
            clicks = 0;
            AdmobInterstitialLoader.interstitialAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AppConfig.adShowing = false;
                    new AdmobInterstitialLoader(host.getApplicationContext()).loadInterstitial();
                    open(position, type);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppConfig.adShowing = false;
                    open(position, type);
                }
            });
            AppConfig.adShowing = true;
            ad.show((Activity) host);
            return;
        }
        open(position, type);
    }

    public void handleClick(int position, String type) {
        showMessage(position, type);
    }

    public void refreshItem(int position, String type) {
        showMessage(position, type);
    }

    public void select(int position, String type) {
        showMessage(position, type);
    }

    private void open(int position, String type) {
        if (listener instanceof ItemClickListener) {
            ((ItemClickListener) listener).openItem(position, type);
        } else if (listener instanceof ItemListener) {
            ((ItemListener) listener).onItemClick(position, type);
        }
    }

    /**
     * A rewarded ad for a premium item: the reward adds the item's cost to the user's credits,
     * and the listener learns whether it was earned.
     */
    public void loadCredit(int position, DisplayResultListener resultListener) {
        if (!"admob".equals(AppConfig.adNetwork) || !(host instanceof Activity)) {
            resultListener.onDisplayResult(position, false);
            return;
        }
        RewardedAd.load(host, AppConfig.admobRewardedId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                boolean[] earned = {false};
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppConfig.adShowing = false;
                        resultListener.onDisplayResult(position, earned[0]);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AppConfig.adShowing = false;
                        resultListener.onDisplayResult(position, false);
                    }
                });
                AppConfig.adShowing = true;
                ad.show((Activity) host, rewardItem -> {
                    UserSession session = new UserSession(host);
                    session.credit = session.getCredit() + AppConfig.creditCost;
                    session.save();
                    earned[0] = true;
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                resultListener.onDisplayResult(position, false);
            }
        });
    }
}
