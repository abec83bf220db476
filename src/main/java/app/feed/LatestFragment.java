/*
 * Sets up a grid feed of the latest posts and fetches it page by page from the API. onCreateView
 * builds the views and listeners, adjusts the shared native-ad position, then calls loadLatest.
 * loadLatest sends a get_latest request whose response goes to adCallback. The fields items, page,
 * adManager, errorMessage and the views come from PagedFragment and are shared with the listeners
 * created here, so onCreateView must run before loadLatest, openDetails or updateEmptyView.
 * updateEmptyView swaps between the list and an inflated message with a retry button.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.PostAdapter;
import app.player.ClickHandler;
import list.FragmentMenuProvider;
import listeners.PagingScrollListener;
import list.GridSpanSizeLookup;
import app.model.Card;
import app.utils.AppUtils;
import api.ApiClient;
import app.listener.TouchListener;
import app.task.RequestTask;
import app.session.UserSession;
import tasks.PostTask;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

// loading the latest items
public class LatestFragment extends PagedFragment {
    public UserSession settings;
    public FloatingActionButton fab;
    public GridLayoutManager layoutManager;
    /**
     * Not cleared in onCreateView, so anything added to it stays in this list for as long as the
     * fragment instance lives, even when its view is recreated.
     */
    public final ArrayList ads = new ArrayList<>();
    /**
     * The lambda reads AppConfig.nativeAdPosition each time it is called rather than once here, so
     * it sees the value after the adjustment in onCreateView.
     */
    public final FeedResponseListener adCallback = new FeedResponseListener(this, () -> config.AppConfig.nativeAdPosition, new PostTask(this, 17), new LatestAdListener(this));

    // initialize the views and set up event listeners for the various components in the fragment
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        settings = new UserSession(requireActivity());
        adManager = new ApiClient(getActivity(), new LatestAdListener((this)));
        // A new empty list is created each time the view is created; openDetails reads it by
        // position and updateEmptyView checks whether it is empty.
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.empty_container);
        fab = view.findViewById(R.id.fab_scroll);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        // Computed once and used twice: for the I1 argument (4 on a tablet, 3 on a phone) and for
        // the ad-position step below.
        boolean isTablet = AppUtils.isTablet(requireContext());
        layoutManager.I1(isTablet ? 4 : 3);
        layoutManager.L = new GridSpanSizeLookup(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new TouchListener(getActivity(), new LatestAdListener(this)));
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 6));
        recyclerView.addOnScrollListener(new LatestScrollListener(this));
        fab.setOnClickListener(new FabClickListener(this, 0));

        // This changes the shared AppConfig.nativeAdPosition itself, so it can shift again each time the
        // view is recreated. It moves one step only: on a phone 7 becomes 8 (not 9), and on a
        // tablet 7 becomes 9 (not 10).
        if (isTablet) {
            if (config.AppConfig.nativeAdPosition % 5 != 0) config.AppConfig.nativeAdPosition += 2;
        }
        else {
            if (config.AppConfig.nativeAdPosition % 3 != 0) config.AppConfig.nativeAdPosition += 1;
        }

        // make a request for the latest item
        loadLatest();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 6), getViewLifecycleOwner());

        return view;
    }

    // make a request for the latest
    public final void loadLatest() {
        // When offline, no request is sent; the error text is stored first because updateEmptyView
        // shows errorMessage in the empty container.
        if (!adManager.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_no_internet);
            updateEmptyView();
            return;
        }

        // Only the action name and the current page carry values; the remaining string arguments
        // are empty and the last is null.
        RequestTask adRequestTask = new RequestTask(adCallback, adManager.buildRequest("get_latest", page, "", "", "", "", "", "", "", "", "", "", "", "", null));
        adRequestTask.execute(null);
    }

    // handles the event when an item is clicked
    public final void openDetails(int position) {
        // Positions where the adapter returns null are skipped; otherwise the same position is
        // read from items and cast to Card, so the adapter's data and this list must stay
        // index-aligned.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            Card item = (Card) items.get(position);
            intent.putExtra("post_id", item.id);
            startActivity(intent);
        }
    }

    // show a message on the screen when the item is not available or there is no internet connection
    public final void updateEmptyView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps repeated calls from stacking several message views in the
            // container.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_empty, null);
            TextView message = (TextView) view.findViewById(R.id.text_message);
            message.setText(errorMessage);
            View button = view.findViewById(R.id.button_retry);
            button.setOnClickListener(new ClickHandler(17, this, view));
            emptyContainer.addView(view);
        }
    }
}
