package app.feed;

import android.view.View;

import com.cysalix.R;

import java.util.ArrayList;

import app.callback.ResponseListener;

/**
 * Shows the answer of a CardGridFragment's request.
 */
public final class CardListListener implements ResponseListener {
    public final CardGridFragment fragment;

    public CardListListener(CardGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.items.isEmpty()) {
            fragment.emptyContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(String status, String success, String message, ArrayList items) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (!status.equals("1")) {
            fragment.errorMessage = fragment.getString(R.string.error_loading_content);
        } else if (items.isEmpty()) {
            fragment.errorMessage = fragment.getString(R.string.no_item_found);
        }
        fragment.showItems(items);
    }
}
