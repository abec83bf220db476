/*
 * Routes a click to the WebActivity's page history: action 0 calls goBack and every other action
 * value calls goForward. The action is fixed when the listener is built.
 */
package app.cysalix.handlers;

import android.view.View;

import com.cysalix.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {

    public final int action;
    public final WebActivity activity;

    public WebClickListener(WebActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.goBack();
                return;
            default:
                activity.goForward();
        }
    }
}
