/*
 * A base class for every screen test. It runs each test under Robolectric with its own local
 * ApiServer and points AppConfig.serverUrl at that server. The static helpers drive the main
 * looper so that server answers can arrive, and they open activities, read toasts and text, and
 * find views by predicate or text. They also give subclasses shared setup, such as storing a
 * signed-in demo user.
 */
package com.cysalix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.session.UserSession;

import config.AppConfig;
import server.ApiServer;

/** Starts the server stand-in on this machine for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** No server listens here. */
    protected static final String DEAD_URL = "http://127.0.0.1:1/";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so port() must be read only after start.
        server = new ApiServer(0).start();
        // The URL is set before any activity opens, so every request the app makes goes to this
        // test's server.
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        // DetailsTest calls stop itself and then startServer again; this still stops whichever
        // server is current.
        server.stop();
    }

    /** Runs the main looper, letting the server's answers arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Polls every 20 ms and gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Running the queued main-thread tasks lets callbacks posted by network threads take
            // effect before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // the work it posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next screen the app started, waiting for it. */
    protected static Intent started() {
        Intent[] next = new Intent[1];
        // A one-slot array holds the result, because the lambda cannot assign a local variable.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The demo user as the sign-in screen stores it, without remember me. */
    protected static void signedIn() {
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        session.saveUser("1", "Demo User", "", "demo@cysalix.local", "5550100", "", "", false, "", "Normal");
        // saveUser alone does not mark the user as signed in; the islogged flag does.
        session.editor.putBoolean("islogged", true).apply();
    }

    /** The first shown view under root that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        // A hidden view is skipped together with everything under it. The search is depth-first,
        // checks a parent before its children, and visits children in index order.
        if (!root.isShown()) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view with this text under root, or null. */
    protected static View find(View root, String text) {
        // contentEquals compares characters, so styled text matches too.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
