package app.cysalix.handlers;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;

import callbacks.ResultCallback;
import items.VideoItem;

public final class FavouriteResultCallback implements ResultCallback {

    public final VideoDetailsActivity activity;

    public FavouriteResultCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Shows the toggled state straight away; videoItem.favourite itself is only written in
        // onResult, and a failure shows that state again.
        activity.updateFavourite(!activity.videoItem.favourite);
    }

    @Override
    public void onResult(String success, String responseData, String msg) {
        // "1" means success. success must be non-null, or equals throws.
        if (success.equals("1")) {
            VideoItem videoItem = activity.videoItem;
            // The favourite state comes from the exact message text. Any other success message
            // counts as not favourite.
            videoItem.favourite = msg.equals("Added to Favourite");
            activity.updateFavourite(activity.videoItem.favourite);
            Toasty.makeText(activity, msg, 1);
        } else {
            // The toggled state shown in onStart goes back to the item's own.
            activity.updateFavourite(activity.videoItem.favourite);
            Toasty.makeText(activity, activity.getString(R.string.err_failed), 0);
        }
    }
}
