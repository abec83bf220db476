/*
 * Handles taps on the sign-in screen by action code. Navigation rows start another activity. Email
 * login checks the two fields and posts a user_login request. The OAuth rows go through the
 * activity's FirebaseAuth. Any other code launches Google sign-in through the activity's
 * signInLauncher, whose registered callback receives the result.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.ForgotPasswordActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.OAuthProvider;

import callbacks2.CallbackAdapter;
import network.ApiRequestTask;

/**
 * Sign-in screen actions: 0 opens sign-up, 1 signs in with email and password, 2 phone,
 * 3 Facebook, 4 Twitter and 5 Google sign-in; 6 opens forgot password.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                return;
            case 1:
                login();
                return;
            case 2:
                signInWithProvider("phone");
                return;
            case 3:
                signInWithProvider("facebook.com");
                return;
            case 4:
                signInWithProvider("twitter.com");
                return;
            case 6:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            // Code 5 and every code without a case land here; the options also request the
            // account's email before the Google client's sign-in intent is launched.
            default:
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
                activity.signInLauncher.launch(GoogleSignIn.getClient(activity, options).getSignInIntent());
        }
    }

    /**
     * Empty fields are marked on the field and nothing is sent. The reply goes to CallbackAdapter
     * kind 10.
     */
    private void login() {
        String email = activity.emailField.getText().toString().trim();
        // The email is trimmed but the password is taken as typed, so leading or trailing spaces
        // count as part of the password.
        String password = activity.passwordField.getText().toString();
        // Checks run in the order email, password, network, so with both fields empty only the
        // email field is marked and focused.
        if (email.isEmpty()) {
            activity.emailField.setError(activity.getString(R.string.err_field_empty));
            activity.emailField.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            activity.passwordField.setError(activity.getString(R.string.err_field_empty));
            activity.passwordField.requestFocus();
            return;
        }
        if (!activity.apiClient.isNetworkAvailable()) {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // "Normal" sits in the same argument slot where the Google request sends "Google". The
        // email and password fill their fixed slots of buildRequest, and the other slots stay
        // empty.
        new ApiRequestTask(new CallbackAdapter(activity, 10), activity.apiClient.buildRequest("user_login", 0,
                "", "", email, password, "", "", "", "", "", "Normal", "", "", null), 1).execute(null);
    }

    /**
     * A provider that fails shows its message; a signed-in account is not used further here.
     */
    private void signInWithProvider(String providerId) {
        // Each call builds a fresh OAuthProvider for the given provider id and lets FirebaseAuth
        // run the sign-in flow over the activity.
        activity.firebaseAuth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder(providerId).build())
                .addOnFailureListener(e -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
