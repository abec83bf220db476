/*
 * Tests NotificationActivity's list against the test server, plus the offline branches of the
 * sign-in, forgot-password, profile and notification screens. network() gives the shadow
 * connectivity manager, which drops and restores the active network, and firstTitle reads the
 * title of the list's first entry. The server starts with three notifications, "Welcome" first and
 * "New film" second.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import com.cysalix.activity.ForgotPasswordActivity;
import com.cysalix.activity.NotificationActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import models.NotificationItem;

public class NotificationTest extends AppTest {

    static ShadowConnectivityManager network() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    }

    static String firstTitle(NotificationActivity activity) {
        // The first element is cast to NotificationItem, so this throws if the list is empty or
        // holds another type.
        return ((NotificationItem) activity.notifications.get(0)).title;
    }

    @Test
    public void notificationsAreListedAndATappedOneIsRemoved() {
        signedIn();
        NotificationActivity activity = open(NotificationActivity.class);
        // Loading is asynchronous, so the test waits until all three entries have arrived.
        waitUntil(() -> activity.notifications.size() == 3);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals("Welcome", firstTitle(activity));

        // The third row's view is kept before the first row is tapped, so it can be clicked after
        // the list shrinks.
        View last = activity.recyclerView.getChildAt(2).findViewById(R.id.container);
        activity.recyclerView.getChildAt(0).findViewById(R.id.container).performClick();
        waitUntil(() -> activity.notifications.size() == 2);
        assertEquals("Notification removed", toast());
        assertEquals("New film", firstTitle(activity));
        // After the removal the list holds two entries, while the recycler view still has three
        // child views.
        assertEquals(3, activity.recyclerView.getChildCount());
        // A tap that reaches a row bound before the list shrank removes nothing.
        last.performClick();
        assertEquals(2, activity.notifications.size());

        // A freshly opened screen loads only two entries, so the removal reached the server and
        // not only the local list.
        NotificationActivity reopened = open(NotificationActivity.class);
        waitUntil(() -> reopened.notifications.size() == 2);
    }

    @Test
    public void notificationErrorShowsTheErrorViewAndRetryLoads() {
        // With DEAD_URL the load fails; the test waits for the empty container and the retry view
        // together, then reads err_server from text_error.
        AppConfig.serverUrl = DEAD_URL;
        NotificationActivity activity = open(NotificationActivity.class);
        waitUntil(() -> activity.emptyContainer.getVisibility() == View.VISIBLE && activity.findViewById(R.id.retry) != null);
        assertEquals(activity.getString(R.string.err_server), text(activity, R.id.text_error));

        // Pointing serverUrl back at the running server's port lets retry load all three entries
        // and hide the empty container.
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        click(activity, R.id.retry);
        waitUntil(() -> activity.notifications.size() == 3);
        assertEquals(View.GONE, activity.emptyContainer.getVisibility());
    }

    /** Without a network each screen takes its offline branch and sends nothing. */
    @Test
    public void offlineScreensSayNoConnection() {
        // The current network info is saved so that the last step can bring the device back
        // online.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network().setActiveNetworkInfo(null);
        String noInternet = RuntimeEnvironment.getApplication().getString(R.string.err_internet_not_connected);

        // Sign-in is opened with "from" set to "app" and both fields filled, so the tap reaches
        // the network check; it shows the no-internet toast and stays open.
        SignInActivity signIn = open(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "app"));
        ((EditText) signIn.findViewById(R.id.et_login_email)).setText("demo@cysalix.local");
        ((EditText) signIn.findViewById(R.id.et_login_password)).setText("demo123");
        click(signIn, R.id.tv_login);
        assertEquals(noInternet, toast());
        assertFalse(signIn.isFinishing());

        // Resetting clears the recorded toasts, so the next check reads the forgot screen's toast
        // and not the one left by sign-in.
        ShadowToast.reset();
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText("demo@cysalix.local");
        click(forgot, R.id.btn_forgot_send);
        assertEquals(noInternet, toast());

        signedIn();
        ProfileActivity profile = open(ProfileActivity.class);
        // Offline, the profile and notification screens show something_wrong_msg, not the
        // no-internet text that the first two screens show.
        assertEquals(profile.getString(R.string.something_wrong_msg), toast());

        NotificationActivity notifications = open(NotificationActivity.class);
        assertEquals(notifications.getString(R.string.something_wrong_msg), text(notifications, R.id.text_error));
        // Restoring the saved network and tapping retry on the same screen loads the three
        // entries.
        network().setActiveNetworkInfo(online);
        click(notifications, R.id.retry);
        waitUntil(() -> notifications.notifications.size() == 3);
    }
}
