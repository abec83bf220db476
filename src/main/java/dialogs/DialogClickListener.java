package dialogs;

import android.view.View;

import rating.RatingDialogState;

/**
 * The rating dialog's close and cancel buttons: both close the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final RatingDialogState state;

    public DialogClickListener(RatingDialogState state, int action) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.dialog.dismiss();
    }
}
