package app.list;

import android.view.View;

import app.feed.CardGridFragment;
import app.player.ClickHandler2;
import config.AppConfig;
import okhttp3.MultipartBody;

/**
 * The search results for AppConfig.searchQuery, shown over the feed that was searched.
 */
public class ListViewHolder extends CardGridFragment {

    @Override
    public MultipartBody request() {
        return apiClient.buildRequest("search", 1, AppConfig.searchQuery, "", "", "", "", "", "", "", "", "", "", "", null);
    }

    @Override
    public int retryKind() {
        return 3;
    }

    @Override
    public View.OnClickListener fabListener() {
        return new ClickHandler2(this, 4);
    }
}
