/*
 * Shared base for post grid fragments. Subclasses supply the request, the retry kind and the
 * scroll button listener; this class builds the grid, runs the request and shows its result.
 * Loading goes from load to a RequestTask with CardListListener, which calls back showItems. Both
 * paths end in updateEmptyView, which shows either the grid or an empty view carrying
 * errorMessage. Opening a post starts VideoDetailsActivity with its id; a credit-gated open either
 * uses the session's credit directly or goes through apiClient.loadCredit, which reports back to
 * onDisplayResult.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;

import java.util.ArrayList;

import adapters.PostActionListener;
import api.ApiClient;
import app.callback.ItemListener;
import app.home.PostAdapter;
import app.listener.ItemActionListener;
import app.listener.TouchListener;
import app.model.Card;
import app.player.ClickHandler;
import app.session.UserSession;
import app.task.RequestTask;
import app.utils.AppUtils;
import config.AppConfig;
import credits.DisplayResultListener;
import okhttp3.MultipartBody;

/**
 * A grid of posts from one request (the followed posts, the search results). A tapped card
 * passes the ad gate and opens VideoDetailsActivity, a locked premium post spends a credit, or
 * without credits plays a rewarded ad first; the empty view retries through ClickHandler with the
 * subclass's retry kind.
 */
public abstract class CardGridFragment extends Fragment implements ItemListener, ItemActionListener, PostActionListener, DisplayResultListener {
    public ApiClient apiClient;
    public UserSession session;
    public PostAdapter adapter;
    /**
     * Backing list of the adapter; showItems replaces its contents, and updateEmptyView decides
     * visibility by whether it is empty.
     */
    public ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    /**
     * Text for the empty view, set by load when offline, by request() when there is nothing to ask
     * for, and by CardListListener on a failure or an empty answer.
     */
    public String errorMessage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        // The client and session are created together with the view, so they exist before load
        // runs below.
        apiClient = new ApiClient(getActivity(), this);
        session = new UserSession(requireActivity());
        emptyContainer = view.findViewById(R.id.empty_container);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Four columns on tablets, three on other devices.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), AppUtils.isTablet(requireContext()) ? 4 : 3));
        recyclerView.addOnItemTouchListener(new TouchListener(getActivity(), this));
        view.findViewById(R.id.fab_scroll).setOnClickListener(fabListener());
        // Loading starts as soon as the views are bound, so a subclass's request() can already use
        // apiClient and session.
        load();
        return view;
    }

    /**
     * The request for the list, or null when there is nothing to ask for (errorMessage then says
     * why).
     */
    public abstract MultipartBody request();

    public abstract int retryKind();

    public abstract View.OnClickListener fabListener();

    public final void load() {
        // When offline, no request is made, and the empty view shows the no-internet message with
        // its retry button.
        if (!apiClient.isNetworkAvailable()) {
            errorMessage = getString(R.string.error_no_internet);
            updateEmptyView();
            return;
        }
        MultipartBody body = request();
        // A null body means request() has set errorMessage itself, so the empty view shows that
        // reason.
        if (body == null) {
            updateEmptyView();
            return;
        }
        new RequestTask(new CardListListener(this), body).execute(null);
    }

    public final void showItems(ArrayList cards) {
        items.clear();
        items.addAll(cards);
        // Every call builds a new adapter rather than notifying the old one, so the grid shows
        // exactly the cards in the answer.
        adapter = new PostAdapter(requireActivity(), items, this);
        recyclerView.setAdapter(adapter);
        updateEmptyView();
    }

    @Override
    public void onAction(int position) {
        apiClient.showMessage(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        Card card = (Card) items.get(position);
        // Only the card's id is passed; the type argument is not used.
        startActivity(new Intent(requireActivity(), VideoDetailsActivity.class).putExtra("post_id", card.id));
    }

    @Override
    public void onCreditSelected(int position) {
        // With credit left, the post opens right away after the session is refreshed; with zero
        // credit, apiClient.loadCredit takes over, and its outcome comes back to onDisplayResult
        // with the same position.
        if (session.getCredit() != 0) {
            session.refresh();
            onItemClick(position, "");
            Toast.makeText(requireActivity(), "Your Total Credit (" + session.getCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        apiClient.loadCredit(position, this);
    }

    /** A plain post is opened by the list's item touch listener, so the click adds nothing. */
    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onDisplayResult(int position, boolean success) {
        if (success) {
            // Only a successful display charges AppConfig.creditCost and saves the session before
            // opening the post; a failed display opens nothing.
            session.deduct(AppConfig.creditCost);
            session.save();
            onItemClick(position, "");
            Toast.makeText(requireActivity(), "Your Total Credit (" + session.getTotalCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }

    public final void updateEmptyView() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Old empty views are removed first, so repeated calls do not stack them.
        emptyContainer.removeAllViews();
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.item_empty, null);
        ((TextView) view.findViewById(R.id.text_message)).setText(errorMessage);
        // The retry button gets a ClickHandler carrying the subclass's retryKind and this
        // fragment, for example kind 2 for FollowedFragment.
        view.findViewById(R.id.button_retry).setOnClickListener(new ClickHandler(retryKind(), this, view));
        emptyContainer.addView(view);
    }
}
