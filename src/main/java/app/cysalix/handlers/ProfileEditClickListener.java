/*
 * Handles the profile edit screen's two buttons by action number. Action 1 launches the image
 * picker through the activity's launcher. Any other value validates the form from top to bottom,
 * stopping at the first bad field, then posts a user_profile_update request built by ApiClient
 * with the session's user id and the trimmed mobile number.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.ProfileEditActivity;

import callbacks2.CallbackAdapter;
import network.ApiRequestTask;

/**
 * Profile edit actions: 1 picks a new image, 2 saves the fields.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;
    public final int action;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            // The picked image comes back through the activity's imagePickerLauncher result, not
            // through this listener.
            activity.imagePickerLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
            return;
        }
        // Empty name or email and a mismatched new password are marked on their field. The reply
        // goes to CallbackAdapter's default branch.
        String name = activity.nameField.getText().toString().trim();
        String email = activity.emailField.getText().toString().trim();
        // Name and email are trimmed, but the password is not, so any spaces in it are kept and
        // compared.
        String password = activity.passwordField.getText().toString();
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
        // Only equality is checked: leaving both password fields empty passes, and the empty
        // password is then sent.
        if (!password.equals(activity.confirmPasswordField.getText().toString())) {
            activity.confirmPasswordField.setError(activity.getString(R.string.err_password_mismatch));
            activity.confirmPasswordField.requestFocus();
            return;
        }
        // Checked after validation, so field errors still show while offline.
        if (!activity.apiClient.isNetworkAvailable()) {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // Every field after phone is sent as an empty string, and no image file is attached.
        new ApiRequestTask(new CallbackAdapter(activity, 9), activity.apiClient.buildRequest("user_profile_update", 0,
                "", name, email, password, activity.sessionHelper.getUserId(),
                activity.mobileField.getText().toString().trim(), "", "", "", "", "", "", null), 3).execute(null);
    }
}
