package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ads.AdmobInterstitialLoader;
import app.feed.TrendingFragment;
import app.session.UserSession;
import config.AppConfig;

public class AdsTest extends AppTest {

    @Before
    public void adsAsTheServerSetsThem() {
        AppConfig.adShowing = false;
        AppConfig.adsEnabled = true;
        AppConfig.adNetwork = "admob";
        AppConfig.adProvider = "admob";
        AppConfig.isInterstitialAd = true;
        AppConfig.interstitialClicks = 3;
        AppConfig.creditCost = 1;
        AdmobInterstitialLoader.interstitialAd = null;
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void credit(int credit) {
        new UserSession(RuntimeEnvironment.getApplication()).editor.putInt("credit", credit).apply();
    }

    static int credit() {
        return new UserSession(RuntimeEnvironment.getApplication()).getCredit();
    }

    static String opened() {
        Intent intent = started();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("post_id");
    }

    /** Taps the post until the interstitial shows: afterwards the click count starts over. */
    static void showInterstitialNow(View root, String title) {
        AppConfig.interstitialClicks = 1;
        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        DetailsTest.tap(root, title);
        opened();
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);
        AppConfig.interstitialClicks = 3;
    }

    @Test
    public void appOpenBannerNativeInterstitialAndRewarded() {
        open(LauncherActivity.class);
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Only the app-open ad's dismissal opens the main screen this way.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MainActivity activity = open(MainActivity.class);
        waitUntil(() -> AdmobInterstitialLoader.interstitialAd != null && first(activity.getWindow().getDecorView(), AdView.class) != null);

        click(activity, R.id.liveTab);
        java.util.List<?> fragments = activity.getSupportFragmentManager().c.f();
        TrendingFragment trending = (TrendingFragment) fragments.get(fragments.size() - 1);
        waitUntil(() -> trending.items.size() == 9);
        assertNull(trending.items.get(6));
        assertNotNull(first(trending.recyclerView, NativeAdView.class));

        showInterstitialNow(trending.recyclerView, "Mountain Journey");
        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        DetailsTest.tap(trending.recyclerView, "Mountain Journey");
        assertEquals("1", opened());
        DetailsTest.tap(trending.recyclerView, "Desert Race");
        assertEquals("4", opened());
        assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        DetailsTest.tap(trending.recyclerView, "Tennis Highlights");
        assertEquals("6", opened());
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);

        credit(0);
        DetailsTest.tap(trending.recyclerView, "River Story");
        assertEquals("2", opened());
        assertEquals("Your Total Credit (0)", toast());
    }

    static PostIDActivity movies() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostIDActivity.class)
                .putExtra("page_type", RuntimeEnvironment.getApplication().getString(2131951797))
                .putExtra("id", "1").putExtra("name", "Movies");
        PostIDActivity activity = open(PostIDActivity.class, intent);
        waitUntil(() -> activity.postList.size() == 3);
        return activity;
    }

    /** Credit > 0 spends one; 0 plays a rewarded ad, whose credit is spent; no ad: nothing opens. */
    @Test
    public void creditGate() {
        AppConfig.isInterstitialAd = false;
        PostIDActivity activity = movies();
        credit(2);
        DetailsTest.tap(activity.recyclerView, "River Story");
        assertEquals("2", opened());
        assertEquals("Your Total Credit (1)", toast());
        assertEquals(1, credit());

        credit(0);
        DetailsTest.tap(activity.recyclerView, "River Story");
        assertEquals("2", opened());
        assertEquals(0, credit());

        AppConfig.adNetwork = "unity";
        DetailsTest.tap(activity.recyclerView, "River Story");
        assertEquals("Display Failed", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, credit());
    }

    /** Every interstitialClicks-th tap shows the ad first; without an ad, or ads off, taps just open. */
    @Test
    public void interstitialGate() {
        PostIDActivity activity = movies();
        AdmobInterstitialLoader.interstitialAd = null;
        DetailsTest.tap(activity.recyclerView, "Mountain Journey");
        assertEquals("1", opened());
        new AdmobInterstitialLoader(activity).loadInterstitial();
        showInterstitialNow(activity.recyclerView, "Mountain Journey");

        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        for (int i = 0; i < 2; i++) {
            DetailsTest.tap(activity.recyclerView, "City Lights Trailer");
            assertEquals("3", opened());
            assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        }
        new UserSession(activity).editor.putBoolean("isSubscribed", true).apply();
        DetailsTest.tap(activity.recyclerView, "City Lights Trailer");
        assertEquals("3", opened());
        assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        new UserSession(activity).editor.putBoolean("isSubscribed", false).apply();
        DetailsTest.tap(activity.recyclerView, "City Lights Trailer");
        assertEquals("3", opened());
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);
    }
}
