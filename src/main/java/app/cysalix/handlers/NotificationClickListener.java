package app.cysalix.handlers;

import android.view.View;

import com.cysalix.activity.NotificationActivity;

/**
 * Toolbar navigation of the notification screen: closes it.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;

    /**
     * The screen has one action, so action is not kept.
     */
    public NotificationClickListener(NotificationActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
