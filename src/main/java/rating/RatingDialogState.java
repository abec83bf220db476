package rating;

import android.app.Dialog;

import androidx.nemosofts.material.ProgressDialog;

import com.cysalix.activity.VideoDetailsActivity;

import callbacks.ResultCallback;

/**
 * What the rating dialog's listeners share: the screen, the dialog, the callback of a submitted
 * rating, and the ApiClient and UserSession to send it with.
 */
public final class RatingDialogState {
    public VideoDetailsActivity activity;
    public ResultCallback callback;
    public Object apiClient;
    public Object session;
    public ProgressDialog progressDialog;
    public Dialog dialog;
}
