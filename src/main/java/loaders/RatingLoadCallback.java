package loaders;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import callbacks.ResultCallback;
import rating.RatingDialogState;
import com.cysalix.R;

/**
 * Fills the rating dialog with the user's saved rating and review (status, rate, review); with
 * none, one star is preset.
 */
public final class RatingLoadCallback implements ResultCallback {
    public final RatingDialogState state;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final EditText reviewText;
    public final TextView titleView;

    public RatingLoadCallback(RatingDialogState state, ProgressBar progressBar, RatingBar ratingBar, EditText reviewText, TextView titleView) {
        this.state = state;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.reviewText = reviewText;
        this.titleView = titleView;
    }

    @Override
    public void onStart() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(String status, String rate, String review) {
        progressBar.setVisibility(View.GONE);
        if (status.equals("1") && !rate.isEmpty() && !rate.equals("0")) {
            // Same title as for a rating already known to the screen.
            titleView.setText(state.activity.getString(R.string.rating_update_title));
            reviewText.setText(review);
            ratingBar.setRating(Integer.parseInt(rate));
        } else {
            ratingBar.setRating(1.0F);
        }
    }
}
