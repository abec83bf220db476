/*
 * Robolectric tests of the sign-in, sign-up and forgot-password screens. Each test types into
 * fields and clicks views, then checks toasts, field errors, started intents and the stored
 * UserSession. Inherited helpers (open, click, started, toast, text, waitUntil) start activities
 * and wait for answers. Setting AppConfig.serverUrl to DEAD_URL makes the next request fail, which
 * drives the error path. The accounts used (a demo user, a deactivated user, an already used
 * email) must exist on the server that serverUrl names.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.cysalix.activity.ForgotPasswordActivity;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;
import config.AppConfig;

public class AccountTest extends AppTest {

    /**
     * Each call builds a new UserSession on the application context, so the assertions read what
     * the screens stored.
     */
    static UserSession session() {
        return new UserSession(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the text directly, with no key events, before a click submits the form.
     */
    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Returns the error set on the field, or null when there is none.
     */
    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void signInFromProfileSavesTheSessionAndRemembersTheUser() {
        // ProfileActivity is set up first, so that after sign-in its pause and resume can show the
        // new user's name.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        // started() gives the intent that ProfileActivity launched, and its from extra is "app".
        SignInActivity signIn = open(SignInActivity.class, started());
        type(signIn, R.id.et_login_email, "demo@cysalix.local");
        type(signIn, R.id.et_login_password, "demo123");
        assertEquals("app", signIn.from);
        // Ticking the checkbox makes the email come back on the next sign-in screen.
        click(signIn, R.id.checkbox);
        click(signIn, R.id.tv_login);
        // Opened with from "app", a successful sign-in finishes the screen. With from "" it starts
        // MainActivity instead, as the end of this test shows.
        waitUntil(signIn::isFinishing);
        assertEquals("Login successful", toast());
        assertTrue(session().isLoggedIn());
        assertEquals("1", session().getUserId());
        // Pausing and resuming lets the profile screen reload. The test waits until it shows the
        // demo user's name.
        profile.pause().resume();
        waitUntil(() -> "Demo User".equals(text(profile.get(), R.id.profile_name)));

        // Next time (here reached from sign-up) the email comes back; no password is kept.
        assertEquals("", session().sharedPreferences.getString("pass", null));
        // An empty from, as when sign-up opens this screen, means success leads to MainActivity.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "");
        SignInActivity again = open(SignInActivity.class, next);
        assertEquals("demo@cysalix.local", text(again, R.id.et_login_email));
        assertEquals("", text(again, R.id.et_login_password));
        type(again, R.id.et_login_password, "demo123");
        click(again, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signInErrorsAreShownAndNoSessionIsKept() {
        SignInActivity activity = signIn();
        // With both fields empty, only the email field's error is checked.
        click(activity, R.id.tv_login);
        assertEquals(activity.getString(R.string.err_field_empty), error(activity, R.id.et_login_email).toString());

        type(activity, R.id.et_login_email, "demo@cysalix.local");
        type(activity, R.id.et_login_password, "wrong");
        click(activity, R.id.tv_login);
        // A wrong password shows the server's message as a toast.
        waitUntil(() -> "Email or password is incorrect".equals(toast()));

        type(activity, R.id.et_login_email, "paused@cysalix.local");
        type(activity, R.id.et_login_password, "paused123");
        click(activity, R.id.tv_login);
        // A deactivated account gets its own message from the server.
        waitUntil(() -> "Your account has been deactivated".equals(toast()));

        // A failed request: its error alone is shown.
        AppConfig.serverUrl = DEAD_URL;
        // The same credentials are sent again, now to the failing URL.
        click(activity, R.id.tv_login);
        waitUntil(() -> activity.getString(R.string.error_msg).equals(toast()));
        // None of the three failures finished the screen or stored a session.
        assertFalse(activity.isFinishing());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void passwordToggleAndSocialSignInFailuresAreShown() {
        // is_google must be set before the screen starts, so that the Google button is visible.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_app", 0).edit().putBoolean("is_google", true).commit();
        SignInActivity activity = signIn();
        EditText password = activity.findViewById(R.id.et_login_password);
        // Each click switches between a visible and a masked password.
        click(activity, R.id.show_hide_password);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(activity, R.id.show_hide_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Phone, Facebook and Twitter sign-in only toast here. The toast is reset first, so each
        // check sees its own toast.
        for (int id : new int[]{R.id.frame_btn_phone_signin, R.id.ll_continue_with_facebook, R.id.ll_continue_with_twitter}) {
            ShadowToast.reset();
            click(activity, id);
            assertNotNull(toast());
            assertFalse(activity.isFinishing());
        }

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_continue_with_google).getVisibility());
        click(activity, R.id.ll_continue_with_google);
        ShadowActivity shadow = shadowOf(activity);
        // The Google sign-in request is answered with RESULT_CANCELED and no data, which must
        // toast the sign-in failure.
        Intent google = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(google, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.err_sign_in_failed), toast());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void signUpMakesTheAccountAndOpensSignIn() {
        SignUpActivity activity = signUpFromSignIn();
        fill(activity, "New Person", "new@cysalix.local", "secret1", "secret1");
        // A successful registration starts SignInActivity and toasts its message.
        click(activity, R.id.btn_signup_register);
        Intent next = started();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Registration successful", toast());

        // The new account can sign in at once. Reached from sign-up, sign-in opens MainActivity.
        SignInActivity signIn = open(SignInActivity.class, next);
        type(signIn, R.id.et_login_email, "new@cysalix.local");
        type(signIn, R.id.et_login_password, "secret1");
        click(signIn, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void signUpErrorsAreMarkedOnTheirField() {
        SignUpActivity activity = signUpFromSignIn();
        // With every field empty, the name field is checked first.
        click(activity, R.id.btn_signup_register);
        assertEquals(activity.getString(R.string.err_field_empty), error(activity, R.id.et_signup_name).toString());

        // The mismatch is asserted without waiting, right after the click.
        fill(activity, "Someone", "demo@cysalix.local", "secret1", "secret2");
        click(activity, R.id.btn_signup_register);
        assertEquals(activity.getString(R.string.err_password_mismatch), error(activity, R.id.et_signup_confirm_password).toString());

        type(activity, R.id.et_signup_confirm_password, "secret1");
        // Once the passwords match, the request goes out. The server's duplicate-email message
        // lands on the email field, so the test waits for it.
        click(activity, R.id.btn_signup_register);
        waitUntil(() -> error(activity, R.id.et_signup_email) != null);
        assertEquals("Email address already used", error(activity, R.id.et_signup_email).toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheServersMessageOrAnError() {
        // Forgot password is reached through sign-in's link.
        click(signIn(), R.id.tv_forgot_password);
        ForgotPasswordActivity activity = open(ForgotPasswordActivity.class, started());
        type(activity, R.id.et_forgot_email, "demo@cysalix.local");
        click(activity, R.id.btn_forgot_send);
        // A successful send shows the server message in an alert dialog, not in a toast.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Password reset link sent to your email",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The same send to the failing URL toasts the generic error.
        AppConfig.serverUrl = DEAD_URL;
        click(activity, R.id.btn_forgot_send);
        waitUntil(() -> activity.getString(R.string.error_msg).equals(toast()));
    }

    /**
     * Opens sign-in as the app does, with from set to "app".
     */
    static SignInActivity signIn() {
        return open(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "app"));
    }

    /**
     * Opens SignUpActivity through sign-in's link and returns the screen that was started.
     */
    static SignUpActivity signUpFromSignIn() {
        click(signIn(), R.id.tv_sign_up);
        return open(SignUpActivity.class, started());
    }

    /**
     * Fills the four sign-up fields in form order.
     */
    static void fill(SignUpActivity activity, String name, String email, String password, String confirm) {
        type(activity, R.id.et_signup_name, name);
        type(activity, R.id.et_signup_email, email);
        type(activity, R.id.et_signup_password, password);
        type(activity, R.id.et_signup_confirm_password, confirm);
    }
}
