/*
 * Global settings held in mutable static fields that other classes read and write directly, with
 * no locking. The fields hold the defaults below until apply copies in values from a JSON settings
 * object. A key missing from that object leaves its field unchanged, so applying settings twice,
 * or partly, keeps the earlier values. The screen flags, the search text and adShowing are not
 * touched by apply; they pass state between screens.
 */
package config;

import org.json.JSONObject;

/**
 * App-wide settings. The ad and feature values come from the server's app settings answer
 * (see {@link #apply}); the server URL is a setting that runs and tests point at the local
 * server stand-in through the system property "app.server.url".
 */
public final class AppConfig {
    /**
     * Uses the "app.server.url" system property when it is set, and this built-in default
     * otherwise.
     */
    public static String serverUrl = System.getProperty("app.server.url", "http://127.0.0.1:8080/");

    // Screen flags: set by one screen, read and reset by another.
    public static Boolean isRecreate = false;
    public static Boolean isProfileUpdate = false;
    /**
     * Not set by apply.
     */
    public static Boolean adShowing = false;

    /**
     * Starts empty; apply does not change it.
     */
    public static String searchQuery = "";

    // Ads.
    public static String adNetwork = "admob";
    /**
     * Ads start off and turn on only when a settings answer says so.
     */
    public static Boolean adsEnabled = false;
    public static Boolean bannerAd = false;
    public static Boolean nativeAdEnabled = false;
    public static Boolean isInterstitialAd = false;
    public static Boolean isRewardAd = false;
    /**
     * Defaults to 3 until the settings give "interstitial_clicks".
     */
    public static int interstitialClicks = 3;
    // Native ad interval.
    public static int nativeAdPosition = 6;
    /**
     * Defaults to 1 until the settings give "credit_cost".
     */
    public static int creditCost = 1;

    /**
     * Each ad unit id stays empty until the settings provide it.
     */
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";
    public static String admobAppOpenId = "";
    // Native ad unit id.
    public static String adUnitId = "";
    public static String applovinInterstitialId = "";
    public static String applovinRewardedId = "";
    public static String applovinAppOpenId = "";
    public static String wortiseInterstitialId = "";
    public static String wortiseRewardedId = "";
    public static String wortiseAppOpenId = "";
    public static String unityInterstitialId = "";
    public static String unityRewardedId = "";
    public static String yandexInterstitialId = "";

    /**
     * The private constructor allows no instances; everything here is static.
     */
    private AppConfig() {
    }

    /** Fills the settings from the "settings" object of the app_settings answer. */
    public static void apply(JSONObject s) {
        // Each opt call falls back to the field's current value; for example,
        // {"interstitial_clicks": 5} changes only interstitialClicks, to 5. A boolean given as the
        // string "true" or "false" is accepted, and a number given as numeric text is read as that
        // number.
        adNetwork = s.optString("ad_network", adNetwork);
        adsEnabled = s.optBoolean("ads_enabled", adsEnabled);
        bannerAd = s.optBoolean("banner_ad", bannerAd);
        nativeAdEnabled = s.optBoolean("native_ad", nativeAdEnabled);
        isInterstitialAd = s.optBoolean("interstitial_ad", isInterstitialAd);
        isRewardAd = s.optBoolean("reward_ad", isRewardAd);
        interstitialClicks = s.optInt("interstitial_clicks", interstitialClicks);
        nativeAdPosition = s.optInt("native_position", nativeAdPosition);
        creditCost = s.optInt("credit_cost", creditCost);
        admobBannerId = s.optString("admob_banner_id", admobBannerId);
        admobInterstitialId = s.optString("admob_interstitial_id", admobInterstitialId);
        admobRewardedId = s.optString("admob_rewarded_id", admobRewardedId);
        admobAppOpenId = s.optString("admob_app_open_id", admobAppOpenId);
        // The JSON key "admob_native_id" fills the field adUnitId.
        adUnitId = s.optString("admob_native_id", adUnitId);
        applovinInterstitialId = s.optString("applovin_interstitial_id", applovinInterstitialId);
        applovinRewardedId = s.optString("applovin_rewarded_id", applovinRewardedId);
        applovinAppOpenId = s.optString("applovin_app_open_id", applovinAppOpenId);
        wortiseInterstitialId = s.optString("wortise_interstitial_id", wortiseInterstitialId);
        wortiseRewardedId = s.optString("wortise_rewarded_id", wortiseRewardedId);
        wortiseAppOpenId = s.optString("wortise_app_open_id", wortiseAppOpenId);
        unityInterstitialId = s.optString("unity_interstitial_id", unityInterstitialId);
        unityRewardedId = s.optString("unity_rewarded_id", unityRewardedId);
        yandexInterstitialId = s.optString("yandex_interstitial_id", yandexInterstitialId);
    }
}
