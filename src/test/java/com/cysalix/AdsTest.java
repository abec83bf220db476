/*
 * Tests the ad checks that run when a post is opened: the banner and native slots on the main
 * screen, the interstitial shown on every counted tap, and the credit gate with its rewarded ad.
 * The @Before resets the static AppConfig flags and the static ad holders, because these outlive a
 * test and would otherwise carry an ad or a setting into the next one. The tests tap list items
 * through the feed's own touch path and read back the post id from the next VideoDetailsActivity
 * start. They detect a shown interstitial by comparing AdmobInterstitialLoader.interstitialAd
 * before and after a tap: a different reference counts as shown, and the same one as skipped.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.cysalix.activity.MainActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ads.AdmobInterstitialLoader;
import ads.RewardedAdManager;
import ads.RewardedLoadCallback;
import ads.UnityRewardedLoadListener;
import app.feed.TrendingFragment;
import app.session.UserSession;
import config.AppConfig;

public class AdsTest extends AppTest {

    @Before
    public void adsAsTheServerSetsThem() {
        // With interstitialClicks at 3, the third counted tap after the count starts over is the
        // one that shows an ad.
        AppConfig.adShowing = false;
        AppConfig.adsEnabled = true;
        AppConfig.adNetwork = "admob";
        AppConfig.isInterstitialAd = true;
        AppConfig.interstitialClicks = 3;
        AppConfig.creditCost = 1;
        // The loaded ads are cleared so that no test finds one ready unless it loads it itself.
        AdmobInterstitialLoader.interstitialAd = null;
        RewardedLoadCallback.rewardedAd = null;
        UnityRewardedLoadListener.loaded = false;
        RewardedAdManager.startAppRewarded = null;
    }

    /** A finger tap: the list's touch listener sees it, and the item's click follows. */
    static void touch(View root, String title) {
        // If no shown view carries the title, find returns null and FeedTest.tap fails on it, so a
        // missing item surfaces as an exception.
        FeedTest.tap(find(root, title));
    }

    static void credit(int credit) {
        // Writes the stored credit through UserSession, so the app's credit check reads this value
        // on the next tap.
        new UserSession(RuntimeEnvironment.getApplication()).editor.putInt("credit", credit).apply();
    }

    static int credit() {
        return new UserSession(RuntimeEnvironment.getApplication()).getCredit();
    }

    static String opened() {
        // started() removes the intent it returns from the queue, so each call pairs with exactly
        // one tap.
        Intent intent = started();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("post_id");
    }

    /** One tap with an interval of 1 shows the interstitial, and the click count starts over. */
    static void showInterstitialNow(View root, String title) {
        // An interval of 1 makes the very next tap the counted one. Restoring 3 afterwards lets
        // the caller count from a fresh start.
        AppConfig.interstitialClicks = 1;
        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        touch(root, title);
        // The item still opens after the ad. Taking its start here keeps the started-activity
        // queue in step for the caller's next tap.
        opened();
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);
        AppConfig.interstitialClicks = 3;
    }

    @Test
    public void bannerNativeInterstitialAndRewarded() throws Exception {
        server.settings.put("ad_network", "admob");
        MainActivity activity = open(MainActivity.class);
        // Both the interstitial load and the banner's AdView must be in place before the tabs are
        // used.
        waitUntil(() -> AdmobInterstitialLoader.interstitialAd != null && find(activity.getWindow().getDecorView(), AdView.class::isInstance) != null);

        click(activity, R.id.liveTab);
        // The fragment added last is the one the tab has just shown.
        List<?> fragments = activity.getSupportFragmentManager().c.f();
        TrendingFragment trending = (TrendingFragment) fragments.get(fragments.size() - 1);
        // The 9 entries include the null at index 6, which is the native-ad slot.
        waitUntil(() -> trending.items.size() == 9);
        assertNull(trending.items.get(6));
        assertNotNull(find(trending.recyclerView, NativeAdView.class::isInstance));

        showInterstitialNow(trending.recyclerView, "Mountain Journey");
        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        // Counted from the fresh start, this tap is the first and the next is the second; both
        // keep the same ad. The third tap, on Tennis Highlights, replaces it.
        touch(trending.recyclerView, "Mountain Journey");
        assertEquals("1", opened());
        touch(trending.recyclerView, "Desert Race");
        assertEquals("4", opened());
        assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        touch(trending.recyclerView, "Tennis Highlights");
        assertEquals("6", opened());
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);

        // River Story (id 2) costs credit. At 0, it opens only after the rewarded ad, and the
        // toast reports the credit left after spending: 0.
        credit(0);
        touch(trending.recyclerView, "River Story");
        assertEquals("2", opened());
        assertEquals("Your Total Credit (0)", toast());
        // No second start: the post opens once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static PostIDActivity movies() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostIDActivity.class)
                .putExtra("page_type", RuntimeEnvironment.getApplication().getString(2131951797))
                .putExtra("id", "1").putExtra("name", "Movies");
        PostIDActivity activity = open(PostIDActivity.class, intent);
        // Three posts is the full first page of the Movies category.
        waitUntil(() -> activity.postList.size() == 3);
        return activity;
    }

    /** Credit 0: a rewarded ad earns the credit the post spends; no ad: nothing opens, nothing spent. */
    @Test
    public void creditGate() {
        // The interstitial is off so that only the credit gate acts on the tap.
        AppConfig.isInterstitialAd = false;
        PostIDActivity activity = movies();
        // A rewarded ad is loaded up front, so the gate has one ready when the tap comes.
        RewardedAd.load(activity, "", new AdRequest.Builder().build(), new RewardedLoadCallback());
        credit(0);
        List<Integer> credits = new ArrayList<>();
        // Records each credit write in order. [1, 0] means the reward raised the credit from 0 to
        // 1, and opening the post then spent it back to 0.
        SharedPreferences.OnSharedPreferenceChangeListener written = (p, key) -> credits.add(p.getInt("credit", -1));
        activity.settings.sharedPreferences.registerOnSharedPreferenceChangeListener(written);
        touch(activity.recyclerView, "River Story");
        assertEquals("2", opened());
        assertEquals(List.of(1, 0), credits);

        // Unity's loaded flag is false from the @Before, so no rewarded ad is available. The
        // result is a toast, no screen opens, and the credit is unchanged.
        AppConfig.adNetwork = "unity";
        touch(activity.recyclerView, "River Story");
        assertEquals("Display Failed", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, credit());
    }

    /** The settings name startapp: its interstitial, loaded by main, shows on the counted tap, then the item opens. */
    @Test
    public void interstitialOfTheNetworkTheSettingsName() {
        open(MainActivity.class);
        // Opening main loads the startapp ad. The test replaces it only once it exists, so the app
        // does not overwrite the replacement.
        waitUntil(() -> RewardedAdManager.startAppRewarded != null);
        List<String> seen = new ArrayList<>();
        RewardedAdManager.startAppRewarded = new StartAppAd(RuntimeEnvironment.getApplication()) {
            @Override
            public void showAd(AdDisplayListener listener) {
                seen.add("ad");
                // Records the call and then shows the ad as usual, so the item still opens after
                // it.
                super.showAd(listener);
            }
        };
        PostIDActivity activity = movies();
        AppConfig.interstitialClicks = 1;
        touch(activity.recyclerView, "Mountain Journey");
        opened();
        // The tap at interval 1 starts the count over, and clearing the list keeps only the three
        // taps below.
        seen.clear();
        AppConfig.interstitialClicks = 3;
        for (int i = 0; i < 3; i++) {
            touch(activity.recyclerView, "Mountain Journey");
            seen.add(opened());
        }
        // Taps one and two open post 1 directly. The third records "ad" before its id, so the ad
        // is shown first and the item opens after it.
        assertEquals(List.of("1", "1", "ad", "1"), seen);
    }

    /** Every interstitialClicks-th tap shows the ad first; without an ad, or ads off, taps just open. */
    @Test
    public void interstitialGate() {
        PostIDActivity activity = movies();
        // With no interstitial loaded, a tap just opens the item.
        AdmobInterstitialLoader.interstitialAd = null;
        touch(activity.recyclerView, "Mountain Journey");
        assertEquals("1", opened());
        new AdmobInterstitialLoader(activity).loadInterstitial();
        showInterstitialNow(activity.recyclerView, "Mountain Journey");

        InterstitialAd ad = AdmobInterstitialLoader.interstitialAd;
        // The first two counted taps leave the ad unused.
        for (int i = 0; i < 2; i++) {
            touch(activity.recyclerView, "City Lights Trailer");
            assertEquals("3", opened());
            assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        }
        // A subscribed user's tap leaves the ad unused, even though it comes third.
        new UserSession(activity).editor.putBoolean("isSubscribed", true).apply();
        touch(activity.recyclerView, "City Lights Trailer");
        assertEquals("3", opened());
        assertSame(ad, AdmobInterstitialLoader.interstitialAd);
        // Once the subscription is off again, the next tap shows the ad.
        new UserSession(activity).editor.putBoolean("isSubscribed", false).apply();
        touch(activity.recyclerView, "City Lights Trailer");
        assertEquals("3", opened());
        assertNotSame(ad, AdmobInterstitialLoader.interstitialAd);
    }
}
