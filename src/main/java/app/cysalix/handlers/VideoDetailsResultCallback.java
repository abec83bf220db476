/*
 * Ignores the start event and calls refreshDetails on the activity for every result, whatever its
 * success flag or message.
 */
package app.cysalix.handlers;

import com.cysalix.activity.VideoDetailsActivity;

import callbacks.ResultCallback;

public final class VideoDetailsResultCallback implements ResultCallback {

    public final VideoDetailsActivity activity;

    public VideoDetailsResultCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {}

    @Override
    public void onResult(String success, String msg, String data) {
        activity.refreshDetails();
    }
}
