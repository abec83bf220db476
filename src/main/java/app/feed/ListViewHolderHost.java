package app.feed;

import android.view.View;

import app.player.ClickHandler2;
import config.AppConfig;
import okhttp3.MultipartBody;

/**
 * All posts that match the search, opened from a search results section header.
 */
public class ListViewHolderHost extends CardGridFragment {

    @Override
    public MultipartBody request() {
        return apiClient.buildRequest("search", 1, AppConfig.searchQuery, "", "", "", "", "", "", "", "", "", "", "", null);
    }

    @Override
    public int retryKind() {
        return 16;
    }

    @Override
    public View.OnClickListener fabListener() {
        return new ClickHandler2(this, 29);
    }
}
