/*
 * Handles taps on the sign-up screen by action code. Navigation rows leave for another screen.
 * Page rows open WebActivity with a URL and a title. The image row launches the gallery picker
 * through the activity's imagePickerLauncher. Any other code checks the form and posts a
 * user_register request. The file uploaded is whatever path pendingImagePath holds when the form
 * is sent.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.SignUpActivity;
import com.cysalix.activity.WebActivity;

import java.io.File;

import callbacks2.CallbackAdapter;
import network.ApiRequestTask;

/**
 * Sign-up screen actions: 0 back, 1 the sign-in screen, 2 skip to the main screen, 3 terms,
 * 4 privacy policy, 5 pick a profile image, 6 register.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int action;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The sign-in screen gets an empty "from" extra, and finishing here closes
                // sign-up, so back does not return to it.
                activity.startActivity(new Intent(activity, SignInActivity.class).putExtra("from", ""));
                activity.finish();
                return;
            case 2:
                // Skipping opens the main screen and closes sign-up.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            case 3:
                openPage("https://app.example/data.php?terms", R.string.terms_and_conditions);
                return;
            case 4:
                openPage("https://app.example/data.php?privacy", R.string.privacy_policy);
                return;
            case 5:
                // ACTION_PICK over the external image store lets the user choose one gallery
                // image; the result arrives at the launcher's callback.
                activity.imagePickerLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            // Code 6 and every code without a case register.
            default:
                register();
        }
    }

    private void openPage(String url, int title) {
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("web_url", url)
                .putExtra("page_title", activity.getString(title)));
    }

    /**
     * Empty fields and a mismatched confirmation are marked on their field and nothing is sent.
     * The reply goes to CallbackAdapter kind 11.
     */
    private void register() {
        String name = activity.nameField.getText().toString().trim();
        String email = activity.emailField.getText().toString().trim();
        // The password and its confirmation are compared untrimmed, so "abc " and "abc" count as a
        // mismatch.
        String password = activity.passwordField.getText().toString();
        String mobile = activity.mobileField.getText().toString().trim();
        // Checks stop at the first problem, in the order name, email, password, confirmation,
        // network, and mark only that field; the mobile number may be empty.
        if (name.isEmpty()) {
            activity.nameField.setError(activity.getString(R.string.err_field_empty));
            activity.nameField.requestFocus();
            return;
        }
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
        if (!password.equals(activity.confirmPasswordField.getText().toString())) {
            activity.confirmPasswordField.setError(activity.getString(R.string.err_password_mismatch));
            activity.confirmPasswordField.requestFocus();
            return;
        }
        if (!activity.apiClient.isNetworkAvailable()) {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // An empty path sends no file, so registration works without a profile image.
        File image = activity.pendingImagePath.isEmpty() ? null : new File(activity.pendingImagePath);
        new ApiRequestTask(new CallbackAdapter(activity, 11), activity.apiClient.buildRequest("user_register", 0,
                "", name, email, password, "", mobile, "", "", "", "", "", "", image), 2).execute(null);
    }
}
