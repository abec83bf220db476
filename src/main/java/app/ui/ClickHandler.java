/*
 * Handles row taps for two kinds of target. Code 0 applies a settings choice from a ChoiceAdapter
 * to its PlayerControlView and closes the popup. Any other code forwards the tapped index to a
 * RatingPresenter's listener.
 */
package app.ui;

import android.view.View;
import androidx.media3.ui.PlayerControlView;

import catalog.RatingPresenter;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int index;

    public ClickHandler(Object target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ChoiceAdapter adapter = (ChoiceAdapter) this.target;
                int selected = adapter.selected;
                int index = this.index;
                PlayerControlView controlView = (PlayerControlView) adapter.owner;
                // Tapping the row that is already selected skips applyValue, but the popup still
                // closes; e.g. with selected 1 and index 1, the tap only dismisses.
                if (index != selected) {
                    PlayerControlView.applyValue(controlView, ((float[]) adapter.context)[index]);
                }
                controlView.popup.dismiss();
                return;
            }
            default: {
                ((RatingPresenter) this.target).listener.onSelect(this.index, "");
                return;
            }
        }
    }
}
