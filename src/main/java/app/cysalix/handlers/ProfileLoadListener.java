/*
 * Drives the profile screen through one load: a progress dialog shows at the start, and on the
 * answer it is dismissed and either an error toast appears or the name, email and photo are filled
 * in. The phone value is received but not displayed.
 */
package app.cysalix.handlers;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.ProfileActivity;
import com.squareup.picasso.Picasso;

import loaders.ProfileListener;

/**
 * Shows the loaded profile's name, email and photo on the profile screen.
 */
public final class ProfileLoadListener implements ProfileListener {
    public final ProfileActivity activity;

    public ProfileLoadListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onProfileLoaded(String status, String success, String message, String name, String email, String phone, String image) {
        // An answer that reaches a finishing screen is dropped before it touches the dialog or the
        // views.
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        if (!status.equals("1")) {
            Toasty.makeText(activity, activity.getString(R.string.error_msg), 0);
            return;
        }
        activity.nameView.setText(name);
        activity.emailView.setText(email);
        // An empty URL leaves the current photo as it is; a failed load falls back to the user
        // icon.
        if (!image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(activity.photoView);
        }
    }
}
