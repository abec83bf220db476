/*
 * Sets up a grid feed of recent posts filtered by a query saved in settings, fetched page by page
 * from the API. onCreateView builds the views and listeners, derives adInterval from
 * AppConfig.nativeAdPosition and reads the query. It then either calls loadRecent or shows a
 * no-items message without any request. loadRecent sends a get_recent request whose response goes
 * to adCallback, which reads adInterval through its lambda. Fields such as items, page, adManager
 * and errorMessage come from PagedFragment and are shared with the listeners built here, so
 * onCreateView must run first.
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
import androidx.appcompat.widget.SearchView;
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
import app.helper.SettingsHelper;
import app.listener.TouchListener;
import app.task.RequestTask;
import app.session.UserSession;
import holders.FragmentHolder;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

// loading recent items
public class RecentFragment extends PagedFragment {
    public UserSession settings;
    public FloatingActionButton fab;
    public SearchView searchView;
    public GridLayoutManager layoutManager;
    /**
     * Derived from AppConfig.nativeAdPosition without changing the shared value.
     */
    public int adInterval = 0;
    /**
     * Starts empty and is replaced in onCreateView by the stored value; loadRecent passes it as
     * the third request argument.
     */
    public String query = "";
    public final ArrayList ads = new ArrayList<>();
    /**
     * The lambda reads adInterval on each call, so it sees the value set in onCreateView; any call
     * before that gets 0.
     */
    public final FeedResponseListener adCallback = new FeedResponseListener(this, () -> adInterval, new FragmentHolder(this, 0), new RecentAdListener(this));

    // initialize the views and set up event listeners for the various components in the fragment
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        settings = new UserSession(requireActivity());
        adManager = new ApiClient(getActivity(), new RecentAdListener(this));
        // Replaced with an empty list each time the view is created; openDetails indexes this list
        // at the same positions as the adapter.
        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.empty_container);
        fab = view.findViewById(R.id.fab_scroll);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        // Used for both the I1 argument (4 on a tablet, 3 on a phone) and the adInterval step
        // below.
        boolean isTablet = AppUtils.isTablet(requireContext());
        layoutManager.I1(isTablet ? 4 : 3);
        layoutManager.L = new GridSpanSizeLookup(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new TouchListener(getActivity(), new RecentAdListener(this)));
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 7));
        recyclerView.addOnScrollListener(new RecentScrollListener(this));
        fab.setOnClickListener(new FabClickListener(this, 1));

        // Rounds one step at most. With nativeAdPosition 7, a tablet gets 9 and a phone gets 8. With 10
        // on a tablet or 9 on a phone, the value stays unchanged.
        if (isTablet) {
            if (config.AppConfig.nativeAdPosition % 5 != 0) adInterval = config.AppConfig.nativeAdPosition + 2;
            else adInterval = config.AppConfig.nativeAdPosition;
        }
        else {
            if (config.AppConfig.nativeAdPosition % 3 != 0) adInterval = config.AppConfig.nativeAdPosition + 1;
            else adInterval = config.AppConfig.nativeAdPosition;
        }

        SettingsHelper settingsHelper = new SettingsHelper(getActivity());
        // When the stored value is empty, no request is sent and the empty view shows the no-item
        // message instead.
        query = settingsHelper.getValue("100");
        if (!query.isEmpty()) {
            // make a request for the recent items
            loadRecent();
        }
        else {
            errorMessage = getString(R.string.no_item_found);
            updateEmptyView();
        }
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 7), getViewLifecycleOwner());

        return view;
    }

    public final void loadRecent() {
        // When offline, the request is skipped and the no-internet text is stored before
        // updateEmptyView displays it.
        if (!adManager.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_no_internet);
            updateEmptyView();
            return;
        }
        RequestTask adRequestTask = new RequestTask(adCallback, adManager.buildRequest("get_recent", page, query, "", "", "", "", "", "", "", "", "", "", "", null));
        adRequestTask.execute(null);
    }

    public final void openDetails(int position) {
        // Null adapter items are ignored; for the others, the Card at the same index of items
        // supplies the post id, so both must stay aligned.
        if (adapter.getItem(position) != null) {
            Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
            Card item = (Card) items.get(position);
            intent.putExtra("post_id", item.id);
            startActivity(intent);
        }
    }

    public final void updateEmptyView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Removing old children before adding keeps only one message view in the container
            // across repeated calls.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_empty, null);
            TextView message = (TextView) view.findViewById(R.id.text_message);
            message.setText(errorMessage);
            View button = view.findViewById(R.id.button_retry);
            button.setOnClickListener(new ClickHandler(18, this, view));
            emptyContainer.addView(view);
        }
    }
}
