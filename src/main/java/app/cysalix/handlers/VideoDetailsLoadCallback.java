/*
 * Shows the details screen's progress bar while a post loads and hands a successful result to the
 * activity's showDetails.
 */
package app.cysalix.handlers;

import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;

import java.util.ArrayList;

import callbacks.DetailsCallback;
import items.VideoItem;

/**
 * Shows a loaded post and its similar posts on the details screen.
 */
public final class VideoDetailsLoadCallback implements DetailsCallback {
    public final VideoDetailsActivity activity;

    public VideoDetailsLoadCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetailsLoaded(String status, String message, VideoItem item, ArrayList similar) {
        // A reply that arrives after the screen has started finishing is dropped, so no views of a
        // closing activity are touched.
        if (activity.isFinishing()) {
            return;
        }
        // The spinner is hidden before the status check, so it also disappears on errors; a status
        // other than "1" or a missing item shows a generic error toast.
        activity.progressBar.setVisibility(View.GONE);
        if (!status.equals("1") || item == null) {
            Toasty.makeText(activity, activity.getString(R.string.error_msg), 0);
            return;
        }
        activity.showDetails(item, similar);
    }
}
