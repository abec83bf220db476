package app.cysalix.handlers;

import android.view.View;

import com.cysalix.activity.LauncherActivity;

import callback.ResultCallback;

/**
 * The launcher's app settings load: the app opens once it is answered, whatever the answer (the
 * stored settings stay in use when it fails).
 */
public final class LauncherSettingsListener implements ResultCallback {
    public final LauncherActivity activity;

    public LauncherSettingsListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignInResult(String status, String success, String message) {
        activity.progressView.setVisibility(View.GONE);
        activity.openApp();
    }
}
