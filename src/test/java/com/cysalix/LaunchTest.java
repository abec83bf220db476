/*
 * Drives LauncherActivity through its start-up outcomes against the test server that AppTest
 * provides. These are the licence refusal, the path past it that loads settings and opens
 * MainActivity behind an app-open ad, a server outage followed by a deactivated account on retry,
 * and a device with no network. Each error case checks the error view's title and message, and
 * checks that no other activity was started.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import config.AppConfig;

public class LaunchTest extends AppTest {

    /**
     * AppConfig's ad flags are static and outlive a test, and the settings test turns adsEnabled
     * on, so each test starts again with both flags off.
     */
    @Before
    public void noAdsYet() {
        AppConfig.adsEnabled = false;
        AppConfig.adShowing = false;
    }

    @Test
    public void theLicenceCheckRefusesAndTheLaunchGoesNoFurther() {
        LauncherActivity launcher = open(LauncherActivity.class);
        // The refusal arrives asynchronously, so the test waits for the error view before it reads
        // the texts.
        waitUntil(() -> launcher.errorView.getVisibility() == View.VISIBLE);
        assertEquals(launcher.getString(R.string.err_licence), text(launcher, R.id.error_title));
        assertFalse(text(launcher, R.id.error_message).isEmpty());
        // getNextStartedActivity returning null shows that the launcher started nothing after the
        // refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Behind the licence check, as its continuation: settings, then the app-open ad, then main. */
    @Test
    public void behindTheCheckTheSettingsLoadAndMainOpensAfterTheAppOpenAd() throws Exception {
        // Each pass changes the server's ad_network setting before a fresh launcher is opened, so
        // all three networks go through the same path; the network name is the assertion message,
        // so a failure names the network that broke.
        for (String network : new String[]{"admob", "meta", "startapp"}) {
            server.settings.put("ad_network", network);
            LauncherActivity launcher = open(LauncherActivity.class);
            // Opening alone stops at the licence refusal, as the first test shows, so run() is
            // called directly to carry on from there.
            launcher.run();
            Intent main = started();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The settings turned ads on; the app-open ad was shown and its dismissal opened main.
            assertTrue(AppConfig.adsEnabled);
            // Masking the flags keeps only FLAG_ACTIVITY_CLEAR_TOP, so other flags on the intent
            // don't affect the check.
            assertEquals(network, Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            assertTrue(launcher.isFinishing());
            assertEquals(View.GONE, launcher.progressView.getVisibility());
            // The dismissal loaded the next ad.
            assertTrue(network, launcher.appOpenAdManager.isAdAvailable());
        }
    }

    @Test
    public void serverErrorThenDeactivatedAccountAreShownAndRetried() throws Exception {
        // With the server stopped, the launcher's request fails and the screen shows err_server
        // with the generic error_msg.
        server.stop();
        LauncherActivity launcher = open(LauncherActivity.class);
        waitUntil(() -> launcher.errorView.getVisibility() == View.VISIBLE);
        assertEquals(launcher.getString(R.string.err_server), text(launcher, R.id.error_title));
        assertEquals(launcher.getString(R.string.error_msg), text(launcher, R.id.error_message));

        // The server is back, but the signed-in user (2) is deactivated: retry shows why.
        startServer();
        UserSession session = new UserSession(launcher);
        // User "2" is saved and marked logged in through the session's own editor, so the retried
        // launch checks this user.
        session.saveUser("2", "Paused User", "", "paused@cysalix.local", "", "", "", false, "", "Normal");
        session.editor.putBoolean("islogged", true).apply();
        click(launcher, R.id.retry);
        waitUntil(() -> launcher.errorView.getVisibility() == View.VISIBLE);
        assertEquals(launcher.getString(R.string.account_deactivated), text(launcher, R.id.error_title));
        assertEquals("Your account has been deactivated", text(launcher, R.id.error_message));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineTheNoInternetErrorIsShown() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the error is read straight after
        // open, without waitUntil.
        shadowOf(cm).setActiveNetworkInfo(null);
        LauncherActivity launcher = open(LauncherActivity.class);
        assertEquals(View.VISIBLE, launcher.errorView.getVisibility());
        assertEquals(launcher.getString(R.string.err_internet_not_connected), text(launcher, R.id.error_title));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
