/*
 * Turns the Google sign-in activity result into a google_login server request. The account is read
 * from the result's intent. Its name, email, id and photo URL fill the request.
 */
package app.cysalix.handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cysalix.R;
import com.cysalix.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import app.dispatch.MultiCallback;
import network.ApiRequestTask;

/**
 * Receives the Google sign-in result. A signed-in account is sent to the server, whose reply goes
 * to MultiCallback kind 22; a failed sign-in is shown as a toast.
 */
public final class SignInResultCallback implements ActivityResultCallback {
    public final SignInActivity activity;

    public SignInResultCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // The raw ActivityResultCallback type delivers an Object, so this cast relies on the
        // launcher being registered for an ActivityResult contract.
        ActivityResult result = (ActivityResult) o;
        Task task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        if (!task.isSuccessful()) {
            Toast.makeText(activity, activity.getString(R.string.err_sign_in_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
        // A missing profile photo becomes an empty string, so the image slot of the request always
        // carries a string.
        String image = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
        new ApiRequestTask(new MultiCallback(activity, 22), activity.apiClient.buildRequest("google_login", 0,
                "", account.getDisplayName(), account.getEmail(), "", "", "", "", "", "", "Google",
                account.getId(), image, null), 2).execute(null);
    }
}
