/*
 * Handles clicks on the video details screen by an action code: 0 closes the activity, 1 toggles
 * the favourite, and every other value opens the rating dialog. The favourite and rating paths
 * both require a logged-in session, otherwise they open login. They also require network access,
 * otherwise they show an error toast. The rating path fills a RatingDialogState that the loader,
 * cancel, close and submit listeners share, so all of them act on the same dialog, activity, API
 * client, session and progress dialog.
 */
package app.cysalix.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;

import items.VideoItem;
import api.ApiClient;
import rating.RatingDialogState;
import loaders.RatingLoadCallback;
import dialogs.DialogClickListener;
import network.ApiRequestTask;
import app.session.UserSession;
import app.ui.RatingSubmitListener;

import java.util.Objects;

import okhttp3.MultipartBody;

public final class VideoDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final VideoDetailsActivity activity;

    public VideoDetailsClickListener(VideoDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            // Default is listed before case 1 but catches only values other than 0 and 1.
            default:
                if (activity.session.isLoggedIn()) {
                    if (activity.apiClient.isNetworkAvailable()) {
                        VideoDetailsResultCallback callback = new VideoDetailsResultCallback(activity);
                        // Each click builds a new state with its own ApiClient, UserSession and
                        // ProgressDialog. The VideoDetailsResultCallback stored here calls
                        // refreshDetails on the activity whenever it gets a result.
                        RatingDialogState ratingDialogState = new RatingDialogState();
                        ratingDialogState.activity = activity;
                        ratingDialogState.callback = callback;
                        ratingDialogState.apiClient = new ApiClient(activity);
                        ratingDialogState.session = new UserSession(activity);
                        ratingDialogState.progressDialog = new ProgressDialog(activity);
                        VideoItem videoItem = activity.videoItem;
                        // The id, rating and review are read once here, so later changes to
                        // videoItem do not reach this dialog.
                        String videoId = videoItem.id;
                        String rating = videoItem.rating;
                        String review = videoItem.review;

                        // Rating dialog
                        Dialog dialog = new Dialog(activity);
                        ratingDialogState.dialog = dialog;
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_rating);
                        TextView titleView = (TextView) dialog.findViewById(R.id.tv_rating_title);
                        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rb_rating);
                        EditText reviewText = (EditText) dialog.findViewById(R.id.et_rating_review);
                        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb_rating);
                        // A step size of 1 limits the bar to whole stars.
                        ratingBar.setStepSize(Float.parseFloat("1"));
                        UserSession session = (UserSession) ratingDialogState.session;
                        if (session.isLoggedIn()) {
                            // For example, rating "4" gives the update title, the saved review and
                            // 4 stars. "00" passes this test but parses to 0 and shows 1 star,
                            // while "" or "0" loads the rating from the server. A non-integer
                            // string such as "3.5" throws NumberFormatException.
                            if (!rating.isEmpty() && !rating.equals("0")) {
                                if (Integer.parseInt(rating) != 0) {
                                    titleView.setText(activity.getString(R.string.rating_update_title));
                                    reviewText.setText(review);
                                    ratingBar.setRating(Integer.parseInt(rating));
                                } else {
                                    ratingBar.setRating(1.0F);
                                }
                            } else {
                                // No local rating yet, load it from the server
                                RatingLoadCallback loadCallback = new RatingLoadCallback(ratingDialogState, progressBar,
                                        ratingBar, reviewText, titleView);
                                // The request pairs the get_rating action with the video id and
                                // user id. RatingLoadCallback is given the title, bar, review
                                // field and progress bar to update.
                                String userId = session.getUserId();
                                MultipartBody ratingBody = ((ApiClient) ratingDialogState.apiClient)
                                        .buildRequest("get_rating", 0, videoId, "", "", "", userId, "", "", "", "",
                                                "", "", "", null);
                                new ApiRequestTask(loadCallback, ratingBody, 0).execute(null);
                            }
                        } else {
                            ratingBar.setRating(1.0F);
                        }
                        // Cancel and close get codes 0 and 1 on DialogClickListener. Submit gets
                        // the video id, the bar and the review field.
                        dialog.findViewById(R.id.tv_rating_cancel).setOnClickListener(new DialogClickListener(ratingDialogState, 0));
                        dialog.findViewById(R.id.btn_rating_close).setOnClickListener(new DialogClickListener(ratingDialogState, 1));
                        dialog.findViewById(R.id.tv_rating_submit).setOnClickListener(
                                new RatingSubmitListener(ratingDialogState, ratingBar, reviewText, videoId, 3));
                        Window window = dialog.getWindow();
                        // A dialog without a window stops here with NullPointerException before
                        // any styling is applied.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.RatingDialogAnimation;
                        dialog.show();
                        // After show, the window is set to full width (-1, MATCH_PARENT) and
                        // content height (-2, WRAP_CONTENT).
                        dialog.getWindow().setLayout(-1, -2);
                    } else {
                        // A lack of network is reported with the err_login string.
                        Toasty.makeText(activity, activity.getString(R.string.err_login), 0);
                    }
                } else {
                    activity.apiClient.openLogin();
                }
                return;
            case 1:
                if (activity.session.isLoggedIn()) {
                    if (activity.apiClient.isNetworkAvailable()) {
                        // FavouriteResultCallback shows the toggled state at start. On success it
                        // sets videoItem.favourite from whether the message is "Added to
                        // Favourite"; on failure it shows the old state again.
                        FavouriteResultCallback callback = new FavouriteResultCallback(activity);
                        // The request has the same shape as get_rating: an action name, the video
                        // id and the user id, with every other field empty.
                        MultipartBody partBody = activity.apiClient.buildRequest("favourite_post",
                                0,
                                activity.videoItem.id,
                                "",
                                "",
                                "",
                                activity.session.getUserId(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                null
                        );
                        // The favourite request runs through the same ApiRequestTask class as the
                        // rating load, with its own code.
                        new ApiRequestTask(callback, partBody, 3).execute(null);
                    } else {
                        Toasty.makeText(activity, activity.getString(R.string.err_login), 0);
                    }
                } else {
                    activity.apiClient.openLogin();
                }
                return;
        }
    }
}
