/*
 * Routes the profile screen's buttons by the action number given at construction; each click
 * either finishes the screen or starts one other screen. The favourites, history and downloads
 * buttons share openPosts, which opens the post list screen with the list to show and its title.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.view.View;

import com.cysalix.R;
import com.cysalix.activity.BillingSubscribeActivity;
import com.cysalix.activity.NotificationActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.ProfileEditActivity;
import com.cysalix.activity.SettingActivity;

/**
 * Profile screen actions: 0 closes it; 1 notifications; 2 favourites, 3 history and 4 downloads
 * as post lists; 5 purchases; 6 settings; 7 profile edit.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Action 6 has no case of its own and, like any number not listed, reaches default and
        // opens settings.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                return;
            case 2:
                openPosts("favourite", activity.getString(R.string.favourite_title));
                return;
            case 3:
                openPosts("history", activity.getString(R.string.history_title));
                return;
            case 4:
                openPosts(activity.getString(R.string.downloads_title), activity.getString(R.string.downloads_title));
                return;
            case 5:
                activity.startActivity(new Intent(activity, BillingSubscribeActivity.class));
                return;
            case 7:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, SettingActivity.class));
        }
    }

    /**
     * The id extra is always empty here; page_type selects which list the screen shows and name
     * becomes its title.
     */
    private void openPosts(String pageType, String name) {
        activity.startActivity(new Intent(activity, PostIDActivity.class)
                .putExtra("page_type", pageType)
                .putExtra("id", "")
                .putExtra("name", name));
    }
}
