/*
 * Hosts the main screen: a toolbar with a left drawer, five bottom tabs and a fragment container
 * that shows one feed at a time. onCreate wires the drawer, starts a consent-information update,
 * loads about details (online through LoadAbout, offline through aboutManager), starts an in-app
 * review request and opens the home feed. Tab clicks and back navigation both go through
 * setActiveTab to move the highlight and openTab to pick a fragment, which showFragment commits
 * under a string-resource tag. handleBackNavigation reads that tag back to restore the matching
 * drawer item and tab, so fragment tags and routing keys must come from the same strings.
 */
package com.cysalix.activity;

import app.keys.NotificationPresenter;

import ads.ConsentManager;
import ads.ConsentUpdateListener;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import helper.AboutHelper;
import api.ApiClient;

import L4.f_2;
import L4.m_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.N_2;
import androidx.fragment.app.BackStackRecord;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ToggleView;
import androidx.nemosofts.theme.ThemeEngine;

import com.cysalix.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewException;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.internal.OneSignalImp;

import app.dispatch.MultiCallback;

import app.cysalix.handlers.NavTarget;
import app.cysalix.handlers.ReviewListener;

import app.feed.FollowedFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;

import fragments.FeedFragment;

import config.AppConfig;

import app.dialog.DialogHelper;

import loaders.LoadAbout;

import app.session.UserSession;

import utils.ActivityUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int initialTab = 0;
    public FragmentManager fragmentManager;
    /**
     * Drawer items looked up in onCreate; updateAuthMenuItems reads them, so they are null until
     * then.
     */
    public MenuItem loginMenuItem, logoutMenuItem, upgradeMenuItem;
    public ReviewManager reviewManager;
    /**
     * handleBackNavigation launches the review flow only when this is set; while it is null, back
     * on an empty fragment stack shows the exit dialog instead.
     */
    public ReviewInfo reviewInfo;
    public ApiClient apiManager;
    public AboutHelper aboutManager;
    public UserSession sessionManager;
    public NavigationView navigationView;
    /**
     * Bottom tabs in index order 0 to 4, the order used by setActiveTab, openTab and the back
     * routing table.
     */
    public ToggleView homeTab, seriesTab, liveTab, favoritesTab, profileTab;

    @Override
    public final int g() {
        return R.layout.activity_main;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setupTheme(this);
        ActivityUtils.setupWindow(this);

        fragmentManager = getSupportFragmentManager();
        apiManager = new ApiClient(this);
        aboutManager = new AboutHelper(this);
        sessionManager = new UserSession(this);

        Toolbar topToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(topToolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, topToolbar);

        // Use a custom indicator instead of the drawer toggle icon.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.drawer_left));
        // With the drawer indicator disabled the toggle no longer opens the drawer on a navigation
        // click, so this listener opens it.
        toggle.setToolbarNavigationClickListener(v -> drawer.open());
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Change menu drawable
        Drawable drawable = topToolbar.getNavigationIcon();
        if (drawable != null) {
            // Boolean.TRUE.equals treats a null theme mode as light, so the icon is tinted white
            // unless dark mode is explicitly true.
            int color = ContextCompat.getColor(this, Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode()) ? R.color.colorDarkBlueGray : R.color.colorWhite);
            DrawableCompat.setTint(drawable, color);
            topToolbar.setNavigationIcon(drawable);
        }

        navigationView.setNavigationItemSelectedListener(this);

        // Get references to the Drawer Menu Items
        Menu navMenu = navigationView.getMenu();
        loginMenuItem = navMenu.findItem(R.id.nav_login);
        logoutMenuItem = navMenu.findItem(R.id.nav_logout);
        upgradeMenuItem = navMenu.findItem(R.id.nav_upgrade);

        // Request the user's consent information
        ConsentManager gdpr = new ConsentManager();
        // The manager gets its activity and consent information before the request starts, because
        // the success listener wraps this same object. In this UMP call ConsentUpdateListener is
        // the success callback and NotificationPresenter the failure callback, and the user is not
        // tagged as under the age of consent.
        gdpr.activity = this;
        (gdpr.consentInformation = UserMessagingPlatform.getConsentInformation(this))
                .requestConsentInfoUpdate(this,
                        new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                        new ConsentUpdateListener(gdpr),
                        new NotificationPresenter(27));

        // Must run after the three items are found; before that, the null check on loginMenuItem
        // makes it do nothing.
        updateAuthMenuItems();

        // Any exception from the offline getAbout path is logged, so startup continues without
        // about details.
        if (apiManager.isNetworkAvailable()) {
            // Fetch App About Details
            MultiCallback aboutCallback = new MultiCallback(this, 19);
            new LoadAbout(this, aboutCallback).execute(null);
        } else {
            try {
                aboutManager.getAbout();
            } catch (Exception e) {
                Log.e("MainActivity", "Error getAbout", e);
            }
        }

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        com.google.android.play.core.review.e_2 reviewService = new com.google.android.play.core.review.e_2(context);
        // Keeps the same service object the new review manager wraps; its connection field decides
        // which path the request takes.
        com.google.android.play.core.review.e_2 service = (reviewManager = new ReviewManager(reviewService)).a;
        Object[] logArgs = {service.b};
        f_2 logger = com.google.android.play.core.review.e_2.c;
        logger.c("requestInAppReview (%s)", logArgs);
        m_2 connection = service.a;
        Task request;
        // With no connection the request fails at once: the task completes with a ReviewException
        // whose status code is -1, so one completion listener handles both outcomes.
        if (connection == null) {
            Object[] errorArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        f_2.e(logger.c, "Play Store app is either not installed or not the official version", errorArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = M4.a_2.a;
            Integer errorKey = -1;
            // The text after the code comes from the lookup map when it holds an entry for -1;
            // otherwise that part of the message is empty.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorKey) ? ""
                    : (String) errorNames.get(errorKey)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) M4.a_2.b.get(errorKey) + ")");
            Status status = new Status(-1, message);
            request = Tasks.forException(new ReviewException(status));
        } else {
            // The returned task belongs to this source, which both requestTask and requestRunner
            // receive before the runner is posted through the connection.
            TaskCompletionSource source = new TaskCompletionSource<>();
            L4.k_2 requestTask = new L4.k_2(service, source, source);
            L4.i_2 requestRunner = new L4.i_2(connection, source, source, requestTask);
            connection.a().post(requestRunner);
            request = source.getTask();
        }
        // Attached to whichever task the branch above produced, failed or pending.
        request.addOnCompleteListener(new ReviewListener(this, 1));

        homeTab = findViewById(R.id.homeTab);
        // Home is the starting tab, so it is active, with the empty badge that setActiveTab gives
        // an active tab.
        homeTab.activate();
        homeTab.setBadgeText("");
        seriesTab = findViewById(R.id.seriesTab);
        liveTab = findViewById(R.id.liveTab);
        favoritesTab = findViewById(R.id.followTab);
        profileTab = findViewById(R.id.profileTab);
        // Each tab moves the highlight first and then shows its fragment, both with the same
        // index, from 0 for home to 4 for recent.
        homeTab.setOnClickListener(v -> {
           setActiveTab(0);
           openTab(0);
        });
        seriesTab.setOnClickListener(v -> {
            setActiveTab(1);
            openTab(1);
        });
        liveTab.setOnClickListener(v -> {
            setActiveTab(2);
            openTab(2);
        });
        favoritesTab.setOnClickListener(v -> {
            setActiveTab(3);
            openTab(3);
        });
        profileTab.setOnClickListener(v -> {
            setActiveTab(4);
            openTab(4);
        });

        // Shown under the nav_home tag, which showFragment handles apart from every other tag, and
        // the matching drawer item is marked checked.
        showFragment(new FeedFragment(), getResources().getString(R.string.nav_home), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        // Add permission for notification
        ((OneSignalImp) y6.c_2.a_5.getValue()).getNotifications().requestPermission(false, new y6.a_2());

        // Handle back-press
        N_2 onBackPressedCallback = new N_2(this, 1);
        getOnBackPressedDispatcher().a(this, onBackPressedCallback);
    }

    @Override
    public final void onDestroy() {
        try {
            // A failure in close is logged, not thrown, so super.onDestroy still runs.
            aboutManager.close();
        } catch (Exception e) {
            Log.e("MainActivity", "Error in closing", e);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same path as back: drawer, then fragments, then review
        // flow or exit dialog.
        if (item.getItemId() == android.R.id.home) {
            handleBackNavigation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the chosen tab an active state with an empty badge text and gives deactivated tabs a
     * null badge; tabs whose state does not change are left alone. Example: home active,
     * setActiveTab(2) deactivates home with a null badge and activates live with an empty badge.
     * Index 5 clears every tab, and any other index outside 0 to 4 does the same, since no
     * position matches.
     */
    public final void setActiveTab(int tabIndex) {
        // Returns without change until all five tabs are found in onCreate.
        if (homeTab == null || seriesTab == null || liveTab == null || favoritesTab == null || profileTab == null) {
            return;
        }

        ToggleView[] tabs = {homeTab, seriesTab, liveTab, favoritesTab, profileTab};

        if (tabIndex == 5) {
            for (ToggleView tab : tabs) {
                if (tab.isActive()) {
                    tab.deactivate();
                    tab.setBadgeText(null);
                }
            }
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (i == tabIndex) {
                    if (!tabs[i].isActive()) {
                        tabs[i].activate();
                        tabs[i].setBadgeText("");
                    }
                } else {
                    if (tabs[i].isActive()) {
                        tabs[i].deactivate();
                        tabs[i].setBadgeText(null);
                    }
                }
            }
        }
    }

    /**
     * Logged out shows the login title and icon and hides Logout; logged in shows the profile
     * title and icon and Logout, and hides Upgrade only for premium users. Upgrade is made visible
     * first on every call, so it reappears once isPremium turns false.
     */
    public final void updateAuthMenuItems() {
        // Only loginMenuItem is checked; the other two are looked up together with it in onCreate.
        if (loginMenuItem != null) {
            upgradeMenuItem.setVisible(true);
            if (sessionManager.isLoggedIn()) {
                logoutMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(R.string.drawer_profile));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.drawer_profile));
                if (sessionManager.isPremium()) {
                    upgradeMenuItem.setVisible(false);
                }
            } else {
                logoutMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(R.string.drawer_login));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.drawer_login));
            }
        }
    }

    @Override
    public final void onResume() {
        // Refreshed on each resume so a change in session state shows when the activity returns to
        // the foreground.
        updateAuthMenuItems();
        if (Boolean.TRUE.equals(AppConfig.isRecreate)) {
            // Cleared before recreate, otherwise the recreated activity's onResume would see the
            // flag still true and recreate again in a loop.
            AppConfig.isRecreate = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * When neither the drawer nor the fragment case applies, it launches the review flow if
     * reviewInfo is set and shows the exit dialog otherwise; only the first matching case runs.
     */
    public final void handleBackNavigation() {
        // Close an open drawer first, otherwise step back through the fragments.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		View drawerView = drawer.f(Gravity.START);
		if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
			drawer.d();
        } else if (fragmentManager.C() != 0) {
            // The tag of the fragment at position fm.C() - 1 in the fragment list decides where
            // back lands.
            String tag = ((Fragment) fragmentManager.c.f().get(fragmentManager.C() - 1)).getTag();

            if (tag != null) {
                // Resolve tag -> (menu item ID, tab index) using the string resources.
                Map<String, NavTarget> tagRouting = new HashMap<>();
                tagRouting.put(getString(R.string.nav_home),     new NavTarget(R.id.nav_home,      0));
                tagRouting.put(getString(R.string.menu_home),    new NavTarget(R.id.nav_home,      0));
                tagRouting.put(getString(R.string.Latest),       new NavTarget(R.id.nav_latest,    1));
                tagRouting.put(getString(R.string.Trending),     new NavTarget(R.id.nav_trending,  2));
                tagRouting.put(getString(R.string.drawer_followed), new NavTarget(R.id.nav_followed, 3));
                tagRouting.put(getString(R.string.menu_recent),  new NavTarget(R.id.nav_recent,    4));
                // Index 5 clears every tab highlight in setActiveTab and is ignored by openTab, so
                // this route shows no new fragment.
                tagRouting.put(getString(R.string.menu_profile), new NavTarget(R.id.nav_home,      5)); // no tab

                NavTarget entry = tagRouting.get(tag);
                // An unknown tag changes neither the checked item nor the tabs.
                if (entry != null) {
                    navigationView.setCheckedItem(entry.menuItemId);
                    int nextTab = entry.tabIndex;
                    setActiveTab(nextTab);
                    openTab(nextTab);
                }
            }

            // The nav_home tag is shown as the menu_home string; any other tag, null included, is
            // passed unchanged.
            if (getSupportActionBar() != null) { getSupportActionBar().t(Objects.equals(tag, getString(R.string.nav_home)) ? getString(R.string.menu_home) : tag); }

        } else if (reviewInfo != null) {
            // Reached only with no fragment-stack entries and a review info set; the listener runs
            // when the flow task completes.
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(new ReviewListener(this, 0));
        } else {
            DialogHelper.showExitDialog(this);
        }
    }

    /**
     * Commits the fragment into R.id.fragment_container under the tag and passes the tag as the
     * title. Every caller uses a tag that handleBackNavigation also routes, so a new tab needs an
     * entry in both places.
     */
    public final void showFragment(Fragment fragment, String tag, FragmentManager fm) {
        for (int out = 0; out < fm.C(); out++) {
            fm.M();
        }
        BackStackRecord ft = new BackStackRecord(fm);
        // Fragment open transition
        ft.f = 4097;
        // The nav_home string is the only tag that takes the ft.e branch; every other tag goes
        // through ft.i, ft.d and ft.c.
        if (!tag.equals(getString(R.string.nav_home))) {
            // Hide the current fragment and add the new one to the back stack
            ft.i((Fragment) fm.c.f().get(fm.C()));
            ft.d(R.id.fragment_container, fragment, tag, 1);
            ft.c(tag);
        } else {
            ft.e(R.id.fragment_container, fragment, tag);
        }
        ft.g(false);
        if (getSupportActionBar() != null) { getSupportActionBar().t(tag); }
    }

    /**
     * Maps 0 to the home feed, 1 latest, 2 trending, 3 followed and 4 recent, each as a new
     * fragment instance; any other index, such as 5 from the profile route, does nothing.
     */
    public final void openTab(int index) {
        if (index == 0) {
            showFragment(new FeedFragment(), getString(R.string.nav_home), fragmentManager);
        } else if (index == 1) {
            showFragment(new LatestFragment(), getString(R.string.Latest), fragmentManager);
        } else if (index == 2) {
            showFragment(new TrendingFragment(), getString(R.string.Trending), fragmentManager);
        } else if (index == 3) {
            showFragment(new FollowedFragment(), getString(R.string.drawer_followed), fragmentManager);
        } else if (index == 4) {
            showFragment(new RecentFragment(), getString(R.string.menu_recent), fragmentManager);
        }
    }
}
