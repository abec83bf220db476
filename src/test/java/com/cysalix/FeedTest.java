/*
 * Tests the main screen's feeds: the home rows and the screens they open, a section's "See all"
 * collection with ad slots, the four bottom tabs, and search. Each test begins through main(),
 * which waits for the home rows and for the server's settings answer. After that, the AppConfig
 * values that settings() seeds are not overwritten during the test. Views are found by their text.
 * The helpers then climb to the clickable ancestor or the enclosing RecyclerView, and they tap
 * with real DOWN/UP events so that the lists' touch listeners react as they would to a finger.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.activity.MainActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.VideoDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import api.ApiClient;
import app.feed.CardGridFragment;
import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.helper.SettingsHelper;
import app.list.ListViewHolder;
import app.model.Card;
import config.AppConfig;
import fragments.FeedFragment;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The feeds of the main screen: home rows, a section's collections, the four tabs, search. */
public class FeedTest extends AppTest {

    @Before
    public void seedSettings() throws Exception {
        // The server's settings name admob, so the app loads admob ads.
        server.settings.put("ad_network", "admob");
        settings();
    }

    /** The values of the server's settings; main() waits for their answer, so none changes later. */
    static void settings() {
        AppConfig.adsEnabled = true;
        AppConfig.nativeAdEnabled = true;
        AppConfig.adNetwork = "admob";
        AppConfig.nativeAdPosition = 6;
        AppConfig.adUnitId = "";
        AppConfig.searchQuery = "";
    }

    @Test
    public void homeRowsOpenTheirScreens() {
        MainActivity main = main();
        // Slider, categories, events, live, recent and the banner row.
        assertEquals(6, ((FeedFragment) top(main)).items.size());
        // The categories row bound again, as a list does with a holder it reuses.
        View item = view(main, "Categories");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        RecyclerView rows = (RecyclerView) item.getParent();
        RecyclerView.ViewHolder row = rows.getChildViewHolder(item);
        // Binding the row again at its own position is what a list does when it reuses a holder.
        rows.getAdapter().onBindViewHolder(row, row.getAbsoluteAdapterPosition());
        // A short clock advance lets work posted by the bind run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(view(main, "Sports"));
        Intent category = started();
        assertEquals(PostIDActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));
        assertEquals("Sports", category.getStringExtra("name"));
        // Only one screen started, so the rebound row still answers a tap once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A live item opens on a click of its clickable ancestor, not through a list tap.
        clickable(view(main, "Morning News Live")).performClick();
        Intent live = started();
        assertEquals(VideoDetailsActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("8", live.getStringExtra("post_id"));

        seeAll(main, "Categories").performClick();
        idle();
        HomeFragment section = (HomeFragment) top(main);
        // "See all" on Categories opens a section fragment for section 2.
        assertEquals("2", section.sectionId);
    }

    @Test
    public void seeAllOfRecentlyAddedListsItsOwnPosts() {
        MainActivity main = main();
        seeAll(main, "Recently added").performClick();
        idle();
        HomeFragment section = (HomeFragment) top(main);
        assertEquals("5", section.sectionId);
        waitUntil(() -> section.adapter != null);
        // Nulls are ad slots, so only the 8 posts are counted.
        assertEquals(8, section.items.stream().filter(java.util.Objects::nonNull).count());
    }

    @Test
    public void sectionShowsItsCollectionsWithAdSlotsAndRetries() {
        MainActivity main = main();
        String live = AppConfig.serverUrl;
        // The section opens with no server to reach, so the error view appears.
        AppConfig.serverUrl = DEAD_URL;
        seeAll(main, "Categories").performClick();
        HomeFragment section = (HomeFragment) top(main);
        waitUntil(() -> section.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.error_loading_content), textIn(section.emptyContainer, R.id.no_data_message));

        AppConfig.serverUrl = live;
        section.emptyContainer.findViewById(R.id.try_again_button).performClick();
        // The retry's load is delayed half a second, so the clock is moved on by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> section.adapter != null);
        // All 8 posts, an ad slot after every 6 (adInterval on a phone), filled by a native ad.
        assertEquals(9, section.items.size());
        assertNull(section.items.get(6));
        // Slot 6 is filled once the adapter has at least one native ad.
        waitUntil(() -> section.adapter.ads.size() > 0);
        assertEquals(View.VISIBLE, section.recyclerView.getVisibility());
    }

    @Test
    public void aPremiumRecentPostOpensItselfAfterItsRewardedAd() {
        MainActivity main = main();
        // River Story is premium; at credit 0, it still opens, with the rewarded ad in between.
        AdsTest.credit(0);
        clickable(view(main, "River Story")).performClick();
        assertEquals("2", AdsTest.opened());
    }

    @Test
    public void latestAppendsPagesAndTheFabScrollsToTop() {
        MainActivity main = main();
        click(main, R.id.seriesTab);
        LatestFragment latest = (LatestFragment) top(main);
        waitUntil(() -> latest.adapter != null);
        assertEquals(9, latest.items.size());
        // After the first page, page holds the next page to ask for, 2.
        assertEquals(2, latest.page);

        scrollToEnd(latest.recyclerView);
        // Reaching the end starts the next page's load at once.
        assertTrue(latest.loading);
        waitUntil(() -> !latest.loading);
        // The server has no second page: the end of the list, the first page stays.
        assertTrue(latest.pending);
        assertEquals(9, latest.items.size());
        // The list did scroll, so the fab's effect below can be seen.
        assertTrue(latest.recyclerView.getScrollY() > 0);

        latest.fab.performClick();
        assertEquals(0, latest.recyclerView.getScrollY());
    }

    @Test
    public void trendingCardOpensItsDetails() {
        MainActivity main = main();
        click(main, R.id.liveTab);
        // The trending grid loads after the tab click, so the test waits for the card before
        // tapping it.
        waitUntil(() -> find(main.findViewById(R.id.fragment_container), "Tennis Highlights") != null);
        tap(view(main, "Tennis Highlights"));
        Intent details = started();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("post_id"));
        // One tap starts one screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void followedListsTheUsersPostsOrAsksToSignIn() throws Exception {
        MainActivity main = main();
        click(main, R.id.followTab);
        CardGridFragment followed = (CardGridFragment) top(main);
        // Signed out, the tab shows the sign-in message and loads nothing.
        assertEquals(main.getString(R.string.followed_login), textIn(followed.emptyContainer, R.id.text_message));

        signedIn();
        favourite("5");
        // Clicking the tab again adds a new fragment, which now sees the signed-in user.
        click(main, R.id.followTab);
        CardGridFragment mine = (CardGridFragment) top(main);
        waitUntil(() -> mine.adapter != null);
        assertEquals(1, mine.items.size());
        assertEquals("Football Final Live", ((Card) mine.items.get(0)).title);
        // Premium, with no credit: it opens after its rewarded ad.
        AdsTest.credit(0);
        tap(find(mine.recyclerView, "Football Final Live"));
        assertEquals("5", AdsTest.opened());
    }

    @Test
    public void recentListsThePostsOfTheStoredQuery() {
        MainActivity main = main();
        click(main, R.id.profileTab);
        RecentFragment none = (RecentFragment) top(main);
        // With no stored query, no adapter is created and the empty message shows.
        assertEquals(main.getString(R.string.no_item_found), textIn(none.emptyContainer, R.id.text_message));
        assertNull(none.adapter);

        new SettingsHelper(main).setValue("100", "live");
        click(main, R.id.profileTab);
        RecentFragment recent = (RecentFragment) top(main);
        waitUntil(() -> recent.adapter != null);
        // The results come in the server's order: the football post first.
        assertEquals("Football Final Live", ((Card) recent.items.get(0)).title);
        assertEquals("Morning News Live", ((Card) recent.items.get(1)).title);
        assertEquals(2, recent.items.size());
    }

    @Test
    public void searchFromAFeedListsMatchingPosts() {
        MainActivity main = main();
        click(main, R.id.liveTab);
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The search entry is the last item in the toolbar menu.
        MenuItem search = menu.getItem(menu.size() - 1);
        assertEquals(main.getString(R.string.search), search.getTitle().toString());
        ((SearchView) search.getActionView()).setQuery("final live", true);
        idle();
        // The query is stored URL-encoded, so the space becomes %20.
        assertEquals("final%20live", AppConfig.searchQuery);
        // Kept as the Recent tab's query.
        assertEquals("final%20live", new SettingsHelper(main).getValue("100"));
        // The results show in a new top fragment of type ListViewHolder.
        ListViewHolder results = (ListViewHolder) top(main);
        waitUntil(() -> results.adapter != null);
        assertEquals(1, results.items.size());
        assertEquals("5", ((Card) results.items.get(0)).id);
    }

    // ---- helpers ----

    /** The demo user follows the post, on the server. */
    static void favourite(String postId) throws Exception {
        MultipartBody body = new ApiClient(RuntimeEnvironment.getApplication()).buildRequest("favourite_post", 0, postId,
                "", "", "", "1", "", "", "", "", "", "", "", null);
        // The request runs synchronously on the test thread. The response is closed right away,
        // since only its effect on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.serverUrl + "api").post(body).build()).execute().close();
    }

    static MainActivity main() {
        MainActivity main = open(MainActivity.class);
        // The native unit id only changes once the server's settings answer is applied, so this
        // wait pins AppConfig for the rest of the test.
        waitUntil(() -> find(main.findViewById(R.id.fragment_container), "Categories") != null
                && "native-1".equals(AppConfig.adUnitId));
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment added last to the main screen. */
    static Fragment top(MainActivity main) {
        java.util.List<Fragment> added = main.getSupportFragmentManager().c.f();
        return added.get(added.size() - 1);
    }

    static String textIn(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View view(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Failing with the text named makes a missing view clear in the test report.
        if (view == null) throw new AssertionError("no view " + text);
        return view;
    }

    static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** The "See all" header of the home row with this title. */
    static View seeAll(Activity activity, String title) {
        // The row title's clickable ancestor is the header that opens "See all".
        return clickable(view(activity, title));
    }

    /** A finger tap on the list item that shows this view, as the list's touch listeners see it. */
    static void tap(View view) {
        View list = view;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The view's centre, relative to the list. For example, a 100×60 view at window (40, 300)
        // in a list at (0, 200) gives x = 40 + 50 = 90 and y = 100 + 30 = 130.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The UP comes 50 ms after the DOWN at the same point, so it reads as a short tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sending the events to the list, not to the item, is what lets its item touch listeners
        // see the tap.
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        idle();
    }

    /** Scrolls the list down to its end, as a user's fling does. */
    static void scrollToEnd(RecyclerView list) {
        // This is how far the last child's bottom lies below the list's visible height.
        int end = list.getChildAt(list.getChildCount() - 1).getBottom() - list.getHeight();
        // Subtracting the current scroll leaves the distance still to go. At least 1 pixel always
        // scrolls, so a call made at the end still moves the list and reaches its scroll listener.
        list.scrollBy(0, Math.max(1, end - list.getScrollY()));
    }
}
