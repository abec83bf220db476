package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import api.ApiClient;
import app.session.UserSession;
import network.ApiRequestTask;
import rating.RatingDialogState;

/**
 * Kind 3 sends the rating dialog's stars and review for post d; the answer goes to the dialog's
 * callback. Kind 0 is a track row of OptionsAdapter (a, player b, key c, entry d).
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public RatingSubmitListener(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                RatingDialogState state = (RatingDialogState) a;
                String rate = String.valueOf((int) ((RatingBar) b).getRating());
                String review = ((EditText) c).getText().toString();
                ApiClient apiClient = (ApiClient) state.apiClient;
                state.dialog.dismiss();
                new ApiRequestTask(state.callback, apiClient.buildRequest("post_rating", 0, (String) d, "", "", "",
                        ((UserSession) state.session).getUserId(), "", rate, review, "", "", "", "", null), 3).execute(null);
                return;
            default:
        }
    }
}
