package app.feed;

import android.view.View;

import com.cysalix.R;

import okhttp3.MultipartBody;

/**
 * The user's followed posts (tab 3). Signed out, the empty view asks to sign in.
 */
public class FollowedFragment extends CardGridFragment {

    @Override
    public MultipartBody request() {
        if (!session.isLoggedIn()) {
            errorMessage = getString(R.string.followed_login);
            return null;
        }
        return apiClient.buildRequest("get_followed", 1, "", "", "", "", session.getUserId(),
                "", "", "", "", "", "", "", null);
    }

    @Override
    public int retryKind() {
        return 2;
    }

    @Override
    public View.OnClickListener fabListener() {
        return new FabClickListener(this, 4);
    }
}
