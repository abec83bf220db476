package app.cysalix.handlers;

import androidx.annotation.NonNull;

import com.cysalix.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import app.dialog.DialogHelper;

/**
 * Kind 1 keeps the review info of a successful review request. Kind 0 runs after the review flow
 * and shows the exit dialog, which the back press would have shown without a review.
 */
public final class ReviewListener implements OnCompleteListener {
    public final MainActivity activity;
    public final int kind;

    public ReviewListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (kind == 1) {
            if (task.isSuccessful()) {
                activity.reviewInfo = (ReviewInfo) task.getResult();
            }
            return;
        }
        DialogHelper.showExitDialog(activity);
    }
}
