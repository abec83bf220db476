/*
 * Opens one of several fixed links when a view is clicked, choosing the link by the action code
 * given at construction. Codes 0 to 4 pick the playstore, insta, telegram, fb and github app-page
 * string resources in that order, and any other value picks developer_profile. Every case passes 0
 * as the first argument of ApiClient.openLink and reads the string from the activity's resources
 * at click time.
 */
package app.cysalix.handlers;

import android.view.View;

import com.cysalix.R;
import com.cysalix.activity.AboutUsActivity;

import api.ApiClient;

public final class AboutUsClickListener implements View.OnClickListener {

    public final int action;
    public final AboutUsActivity activity;
    public final ApiClient messenger;

    public AboutUsClickListener(AboutUsActivity activity, ApiClient messenger, int action) {
        this.action = action;
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                messenger.openLink(0, activity.getResources().getString(R.string.playstore_app_page));
                return;
            case 1:
                messenger.openLink(0, activity.getResources().getString(R.string.insta_app_page));
                return;
            case 2:
                messenger.openLink(0, activity.getResources().getString(R.string.telegram_app_page));
                return;
            case 3:
                messenger.openLink(0, activity.getResources().getString(R.string.fb_app_page));
                return;
            case 4:
                messenger.openLink(0, activity.getResources().getString(R.string.github_app_page));
                return;
            default:
                // Negative codes and anything above 4 land here.
                messenger.openLink(0, activity.getResources().getString(R.string.developer_profile));
        }
    }
}
