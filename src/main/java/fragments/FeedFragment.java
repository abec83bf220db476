/*
 * The home tab fragment. When its view is created it makes an API client and a session, sets a
 * vertical list, and requests the home feed. loadFeed skips the request when there is no network
 * and shows the empty state with an error message instead. updateEmptyState switches between the
 * list and an empty-state view that carries a retry button.
 */
package fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;

import java.util.ArrayList;

import api.ApiClient;
import app.player.ClickHandler;
import app.session.UserSession;
import callbacks2.CallbackAdapter;
import network.ApiRequestTask;

/**
 * The home tab: the feed rows (slider, categories, events, live, recent, banner) shown by
 * HomeAdapter kind 1. The answer goes to CallbackAdapter's default branch.
 */
public class FeedFragment extends Fragment {
    /**
     * The text shown in the empty state; if it was never set, the message appears blank.
     */
    public String errorMessage;
    /**
     * Starts empty, so updateEmptyState shows the empty layout until items are added to this list.
     */
    public ArrayList items = new ArrayList<>();
    public ApiClient apiClient;
    public UserSession session;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is attached by the fragment system.
        View view = inflater.inflate(R.layout.fragment_home_feed, container, false);
        apiClient = new ApiClient(requireActivity());
        session = new UserSession(requireActivity());
        emptyLayout = view.findViewById(R.id.empty_container);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs after every view field is bound, because the no-network path calls
        // updateEmptyState, which uses them.
        loadFeed();
        return view;
    }

    public final void loadFeed() {
        if (!apiClient.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        // The request carries only the user id; the other slots are empty.
        new ApiRequestTask(new CallbackAdapter(this, 0), apiClient.buildRequest("get_home", 0,
                "", "", "", "", session.getUserId(), "", "", "", "", "", "", "", null), 4).execute(null);
    }

    public final void updateEmptyState() {
        // The progress bar is hidden in both branches.
        progressBar.setVisibility(View.GONE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // Clearing first makes sure repeated failures show one empty view rather than a stack of
        // them.
        emptyLayout.removeAllViews();
        // Inflated with a null parent, so the root's layout parameters from the XML are dropped;
        // the annotation silences lint's warning about this.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.item_empty, null);
        ((TextView) view.findViewById(R.id.text_message)).setText(errorMessage);
        // ClickHandler kind 1 receives this fragment and the empty-state view.
        view.findViewById(R.id.button_retry).setOnClickListener(new ClickHandler(1, this, view));
        emptyLayout.addView(view);
    }
}
