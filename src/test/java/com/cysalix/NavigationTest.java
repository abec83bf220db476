/*
 * Exercises MainActivity's navigation: the bottom tabs, the navigation drawer, the back key and
 * how the drawer follows the signed-in session. Tests act only through views, tapping tabs
 * directly and drawer rows by title with pick. assertShown checks the results by reading the top
 * fragment, the action bar title and which tab is selected. TABS shares its order with the
 * fragment and title arrays in the tests, so index 2 names the third tab, TrendingFragment and
 * "Trending" together.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cysalix.activity.BillingSubscribeActivity;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SettingActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.SuggestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.feed.FollowedFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import app.session.UserSession;
import config.AppConfig;
import fragments.FeedFragment;
import fragments.TabFragment;

public class NavigationTest extends AppTest {
    /**
     * The order here fixes the tab index used by assertShown: index i means TABS[i] is the only
     * selected tab, and -1 means none is selected.
     */
    private static final int[] TABS = {R.id.homeTab, R.id.seriesTab, R.id.liveTab, R.id.followTab, R.id.profileTab};

    @Before
    public void noRecreate() {
        // AppConfig.isRecreate is static, so it is reset before each test and no earlier test's
        // value carries over.
        AppConfig.isRecreate = false;
    }

    @Test
    public void tabsDrawerAndBackNavigate() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.seriesTab);
        assertShown(main, LatestFragment.class, "Latest", 1);

        // With the series tab shown, the Downloads row opens PostIDActivity with page_type
        // "Downloads" and closes the drawer.
        pick(main, "Downloads");
        Intent downloads = started();
        assertEquals(PostIDActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals("Downloads", downloads.getStringExtra("page_type"));
        assertFalse(drawerOpen(main));

        // Back is pressed three times. The first press only closes the open drawer and keeps
        // Latest, the second returns from Latest to home at index 0, and the third, on home, shows
        // the exit dialog.
        openDrawer(main);
        main.onBackPressed();
        assertFalse(drawerOpen(main));
        assertShown(main, LatestFragment.class, "Latest", 1);
        main.onBackPressed();
        assertShown(main, FeedFragment.class, "Home", 0);
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void eachTabAndTheSettingsTabShowTheirFragmentTitleAndHighlight() {
        MainActivity main = open(MainActivity.class);
        Class<?>[] fragments = {FeedFragment.class, LatestFragment.class, TrendingFragment.class,
                FollowedFragment.class, RecentFragment.class};
        String[] titles = {"Home", "Latest", "Trending", "Followed", "Recent"};
        // Going from the last tab down means every click moves away from the tab shown before it,
        // and the loop ends back on home.
        for (int i : new int[]{4, 3, 2, 1, 0}) {
            click(main, TABS[i]);
            assertShown(main, fragments[i], titles[i], i);
        }
        // The drawer opens a tab as its tab does; the settings tab clears every highlight.
        pick(main, "Trending");
        assertShown(main, TrendingFragment.class, "Trending", 2);
        pick(main, "Settings");
        assertShown(main, TabFragment.class, "Settings", -1);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class);
        // Signed out, the Login and Suggestion rows both open SignInActivity.
        Object[][] items = {{"Upgrade", BillingSubscribeActivity.class}, {"Profile", ProfileActivity.class},
                {"App settings", SettingActivity.class}, {"Login", SignInActivity.class},
                {"Suggestion", SignInActivity.class}};
        for (Object[] item : items) {
            pick(main, (String) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), started().getComponent().getClassName());
            assertFalse(drawerOpen(main));
        }
    }

    @Test
    public void drawerFollowsTheSession() {
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        // The session is marked logged in before the activity is built, so the drawer starts in
        // its signed-in state; the controller is kept for the pause and resume further down.
        session.editor.putBoolean("islogged", true).apply();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        assertEquals("Profile", main.loginMenuItem.getTitle());
        assertTrue(main.logoutMenuItem.isVisible() && main.upgradeMenuItem.isVisible());
        pick(main, "Suggestion");
        assertEquals(SuggestionActivity.class.getName(), started().getComponent().getClassName());
        // The login row, now reading "Profile", opens the profile.
        pick(main, "Profile");
        assertEquals(ProfileActivity.class.getName(), started().getComponent().getClassName());

        // A subscriber sees no upgrade item once the screen is back.
        session.editor.putBoolean("isSubscribed", true).apply();
        // The subscription flag is written while the screen is up, and pause then resume is how
        // the test has the drawer read it again.
        screen.pause().resume();
        assertFalse(main.upgradeMenuItem.isVisible());

        // Logging out from the drawer clears the session and returns the drawer to its signed-out
        // state: the login row reads "Login", logout is hidden and upgrade shows again.
        pick(main, "Logout");
        assertFalse(session.isLoggedIn());
        assertEquals("Login", main.loginMenuItem.getTitle());
        assertFalse(main.logoutMenuItem.isVisible());
        assertTrue(main.upgradeMenuItem.isVisible());
    }

    /** The start asks consent and the push permission (their stand-ins show nothing) and asks for a review. */
    @Test
    public void startWithoutReviewBackAsksToExitAndLeaves() {
        MainActivity main = open(MainActivity.class);
        // No Play Store: the review request failed, so back on the home tab asks to leave.
        assertNull(main.reviewInfo);
        // On the home tab with no review info, back goes straight to the exit dialog; confirming
        // with the positive button finishes the activity, which the test waits for.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.exit_msg), shadowOf(exit).getMessage());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
    }

    /** The last fragment added is the one shown, with its title; only tab `tab` is highlighted. */
    private static void assertShown(MainActivity main, Class<?> type, String title, int tab) {
        // The last element of this list is taken as the fragment on top, and the container's last
        // child must be visible, so a fragment hidden under another fails the check.
        List<Fragment> added = main.fragmentManager.c.f();
        Fragment top = added.get(added.size() - 1);
        assertEquals(type, top.getClass());
        ViewGroup container = main.findViewById(R.id.fragment_container);
        assertEquals(View.VISIBLE, container.getChildAt(container.getChildCount() - 1).getVisibility());
        assertEquals(title, main.getActionBar().getTitle());
        for (int i = 0; i < TABS.length; i++) {
            // Every tab is checked, so a stale highlight on another tab also fails; with tab -1,
            // every tab must be unselected.
            assertEquals("tab " + i, i == tab, main.findViewById(TABS[i]).isSelected());
        }
    }

    private static boolean drawerOpen(MainActivity main) {
        // isShown is true only while the drawer view and all its ancestors are visible; the tests
        // rely on it turning false when the drawer closes.
        return main.findViewById(R.id.nav_view).isShown();
    }

    /** Taps the toolbar's drawer button. */
    private static void openDrawer(MainActivity main) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked, and the drawer must be open afterwards.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawerOpen(main));
    }

    /** Opens the drawer and taps its last row with that title. */
    private static void pick(MainActivity main, String title) {
        openDrawer(main);
        // The rows are the children of the drawer's first child and each is cast to TextView, so a
        // row of another type fails the cast.
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        // Searching from the end taps the later of any rows that share a title, as happens once
        // signed in and the login row also reads "Profile".
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(title)) {
                rows.getChildAt(i).performClick();
                // Idling the main looper runs the work the click posted, so the caller can check
                // the started activity and the drawer straight away.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing title fails the test instead of passing silently.
        throw new AssertionError("no drawer item " + title);
    }
}
