package app.list;

import android.view.View;

import app.feed.CardGridFragment;
import app.helper.SettingsHelper;
import app.player.ClickHandler2;
import config.AppConfig;
import okhttp3.MultipartBody;

/**
 * The search results for AppConfig.searchQuery, shown over the feed that was searched.
 */
public class ListViewHolder extends CardGridFragment {

    @Override
    public MultipartBody request() {
        // The search is kept as the Recent tab's query.
        new SettingsHelper(requireActivity()).setValue("100", AppConfig.searchQuery);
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
