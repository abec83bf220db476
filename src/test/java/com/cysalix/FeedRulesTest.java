/*
 * Tests the list rules under the main screen's feeds. Native-ad slots are null entries placed
 * every interval and rounded to the grid's columns, and each slot spans a whole row. Paging stops
 * at the end, and a failed page may be asked for again. The error and empty views offer a retry.
 * Each test first seeds the static AppConfig values through FeedTest.settings, then drives the tab
 * fragments and reads their items, page, loading and pending fields.
 */
package com.cysalix;

import static com.cysalix.FeedTest.main;
import static com.cysalix.FeedTest.scrollToEnd;
import static com.cysalix.FeedTest.textIn;
import static com.cysalix.FeedTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cysalix.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import app.helper.SettingsHelper;
import config.AppConfig;

/** The rules the feeds rest on: native-ad slots, paging, the empty and error views. */
public class FeedRulesTest extends AppTest {

    @Before
    public void seedSettings() {
        FeedTest.settings();
    }

    @Test
    public void adSlotsFollowTheIntervalAcrossPagesAndTakeAWholeRow() {
        MainActivity main = main();
        // A phone rounds the interval up to a multiple of its 3 columns.
        AppConfig.nativeAdPosition = 2;
        click(main, R.id.liveTab);
        TrendingFragment trending = (TrendingFragment) top(main);
        waitUntil(() -> trending.adapter != null);
        // An interval of 2 becomes 3, so three posts come before each slot: slots at 3 and 7 among
        // the 9 entries.
        assertEquals(Arrays.asList(3, 7), slots(trending.items));
        // The slot at 3 spans all 3 columns, and a post at 2 takes one.
        assertEquals(3, trending.layoutManager.L.getSpanSize(3));
        assertEquals(1, trending.layoutManager.L.getSpanSize(2));

        // 3 is already a multiple of the columns, so the slots stay at 3 and 7.
        AppConfig.nativeAdPosition = 3;
        click(main, R.id.seriesTab);
        LatestFragment latest = (LatestFragment) top(main);
        waitUntil(() -> latest.adapter != null);
        assertEquals(Arrays.asList(3, 7), slots(latest.items));
        // A next page counts on from the last slot; with native ads off it gets none.
        latest.adCallback.onResult("1", "1", "", new ArrayList<>(latest.items.subList(0, 2)));
        assertEquals(Arrays.asList(3, 7, 11), slots(latest.items));
        assertEquals(13, latest.items.size());
        AppConfig.nativeAdEnabled = false;
        latest.adCallback.onResult("1", "1", "", new ArrayList<>(latest.items.subList(0, 3)));
        assertEquals(Arrays.asList(3, 7, 11), slots(latest.items));
        // Each of the two appended pages moves page on by one, from 2 to 4, even though the second
        // adds no slot.
        assertEquals(4, latest.page);
    }

    @Test
    public void aFailedPageIsAskedForAgainAndNothingAfterTheEnd() {
        MainActivity main = main();
        click(main, R.id.seriesTab);
        LatestFragment latest = (LatestFragment) top(main);
        waitUntil(() -> latest.adapter != null);
        String live = AppConfig.serverUrl;
        // A failed page keeps what is already loaded: page stays 2, pending stays false, and the
        // list stays visible, so a later scroll asks for the same page again.
        AppConfig.serverUrl = DEAD_URL;
        scrollToEnd(latest.recyclerView);
        waitUntil(() -> !latest.loading);
        assertEquals(2, latest.page);
        assertFalse(latest.pending);
        assertEquals(9, latest.items.size());
        assertEquals(View.VISIBLE, latest.recyclerView.getVisibility());

        AppConfig.serverUrl = live;
        scrollToEnd(latest.recyclerView);
        waitUntil(() -> !latest.loading);
        // The live server has no second page, so pending marks the end.
        assertTrue(latest.pending);
        scrollToEnd(latest.recyclerView);
        // At the end, a further scroll starts no load, and page stays 2.
        assertFalse(latest.loading);
        assertEquals(2, latest.page);
    }

    @Test
    public void emptyAndErrorViewsRetry() {
        MainActivity main = main();
        String live = AppConfig.serverUrl;
        // The tab opens with no server to reach, so its very first load fails and the error view
        // appears.
        AppConfig.serverUrl = DEAD_URL;
        click(main, R.id.seriesTab);
        LatestFragment latest = (LatestFragment) top(main);
        waitUntil(() -> latest.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.error_loading_content), textIn(latest.emptyContainer, R.id.text_message));
        AppConfig.serverUrl = live;
        retry(latest.emptyContainer.findViewById(R.id.button_retry));
        waitUntil(() -> latest.adapter != null);
        assertEquals(View.GONE, latest.emptyContainer.getVisibility());

        AppConfig.serverUrl = DEAD_URL;
        click(main, R.id.liveTab);
        TrendingFragment trending = (TrendingFragment) top(main);
        waitUntil(() -> trending.emptyContainer.getVisibility() == View.VISIBLE);
        // The trending fragment uses its own view ids for the message and the retry button.
        assertEquals(main.getString(R.string.error_load_data), textIn(trending.emptyContainer, R.id.no_data_message));
        AppConfig.serverUrl = live;
        retry(trending.emptyContainer.findViewById(R.id.try_again_button));
        waitUntil(() -> trending.adapter != null);
        assertEquals(View.GONE, trending.emptyContainer.getVisibility());

        // A query that matches nothing: the answer is empty.
        new SettingsHelper(main).setValue("100", "nothing like this");
        click(main, R.id.profileTab);
        RecentFragment recent = (RecentFragment) top(main);
        // pending turns TRUE once the empty answer has been handled, and the empty view then shows
        // its message.
        waitUntil(() -> Boolean.TRUE.equals(recent.pending));
        assertEquals(main.getString(R.string.no_item_found), textIn(recent.emptyContainer, R.id.text_message));
        assertEquals(View.VISIBLE, recent.emptyContainer.getVisibility());
    }

    /** Taps the retry button: it shows its progress, and the load runs half a second later. */
    static void retry(View button) {
        button.performClick();
        // The shimmer is looked up inside the button, and it shows at once, before the delayed
        // load.
        assertEquals(View.VISIBLE, button.findViewById(R.id.shimmer_card).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static List<Integer> slots(List<?> items) {
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // A null entry is a native-ad slot, so the result lists the slot indices.
            if (items.get(i) == null) slots.add(i);
        }
        return slots;
    }
}
