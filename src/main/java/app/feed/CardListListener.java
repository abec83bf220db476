/*
 * Connects a grid fragment's request to its views. onStart shows the spinner only while the grid
 * is empty. onResult picks an error text, then hands the answered list to showItems.
 */
package app.feed;

import com.cysalix.R;

import java.util.ArrayList;

import listener.ResponseListener;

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
        FeedResponseListener.showProgress(fragment.items, fragment.emptyContainer, fragment.recyclerView, fragment.progressBar);
    }

    @Override
    public void onResult(String status, String success, String message, ArrayList items) {
        // A fragment no longer attached to an activity is skipped, because getString and the views
        // need the activity.
        if (fragment.getActivity() == null) {
            return;
        }
        // A failed status and an empty answer each set their own message; showItems still runs, so
        // the grid or the empty view is redrawn.
        if (!status.equals("1")) {
            fragment.errorMessage = fragment.getString(R.string.error_loading_content);
        } else if (items.isEmpty()) {
            fragment.errorMessage = fragment.getString(R.string.no_item_found);
        }
        fragment.showItems(items);
    }
}
