/*
 * Shows a three-column grid of one page's posts, loaded page by page. onCreate turns the
 * "page_type" extra into a request type and calls loadPosts, which sends "get_page_posts" with the
 * current page number and passes the answer to MultiCallback kind 20; loadMore repeats that
 * request unless isOver is set. setEmpty shows either the grid or an item_empty view with
 * errorMessage and a retry button handled by ClickHandler kind 5. Tapping a card opens
 * VideoDetailsActivity with its post id.
 */
package com.cysalix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import api.ApiClient;
import app.callback.ItemListener;
import app.dispatch.MultiCallback;
import app.home.PostAdapter;
import app.model.Card;
import app.player.ClickHandler;
import app.session.UserSession;
import listeners.PagingScrollListener;
import network.ApiRequestTask;

/**
 * The paged posts of one page (extras "page_type", "id", "name"): a category, a banner, the
 * user's favourites, history or downloads. Pages arrive in MultiCallback kind 20.
 */
public class PostIDActivity extends AppCompatActivity implements ItemListener {
    public String pageType;
    public String pageId;
    /**
     * The page number sent with each request; it starts at 1 and this class never changes it.
     */
    public int page = 1;
    /**
     * Set by loadMore, so a load it starts is marked as a follow-up rather than the first.
     */
    public Boolean isScroll = false;
    /**
     * While true, loadMore returns at once and no further page is requested.
     */
    public Boolean isOver = false;
    /**
     * Text for the empty view; this class sets it only when offline.
     */
    public String errorMessage;
    public ArrayList postList = new ArrayList<>();
    public PostAdapter adapter;
    public AdLoader adLoader;
    public ApiClient adsHelper;
    public UserSession settings;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;

    @Override
    public final int g() {
        return R.layout.activity_post_id;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().t(getIntent().getStringExtra("name"));
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // The category and downloads pages arrive under their display titles.
        String type = getIntent().getStringExtra("page_type");
        // A "page_type" extra is required, since type is dereferenced here. It is compared with
        // localized resource strings, so the category title maps to "category" and the downloads
        // title to "downloads"; any other value is sent unchanged.
        if (type.equals(getString(R.string.type_category))) {
            pageType = "category";
        } else if (type.equals(getString(R.string.downloads_title))) {
            pageType = "downloads";
        } else {
            pageType = type;
        }
        pageId = getIntent().getStringExtra("id");

        adsHelper = new ApiClient(this, this);
        settings = new UserSession(this);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        emptyView = findViewById(R.id.empty_view);
        // The scroll listener gets the same layout manager as the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 1));
        loadPosts();
    }

    public final void loadPosts() {
        // Offline, no request is made: setEmpty shows the no-internet text, or keeps the grid if
        // posts are already loaded.
        if (!adsHelper.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        // A signed-out user sends an empty user id, since getUserId returns "" then.
        new ApiRequestTask(new MultiCallback(this, 20), adsHelper.buildRequest("get_page_posts", page,
                pageId, "", "", "", settings.getUserId(), "", "", "", "", pageType, "", "", null), 5).execute(null);
    }

    /**
     * The next page, once the list is scrolled to its end, unless the last page was empty.
     */
    public final void loadMore() {
        if (Boolean.TRUE.equals(isOver)) {
            return;
        }
        isScroll = true;
        loadPosts();
    }

    @Override
    public void onItemClick(int position, String type) {
        openDetails(position);
    }

    public final void openDetails(int position) {
        Card card = (Card) postList.get(position);
        // A null entry opens nothing.
        if (card == null) {
            return;
        }
        startActivity(new Intent(this, VideoDetailsActivity.class).putExtra("post_id", card.id));
    }

    public final void setEmpty() {
        progressBar.setVisibility(View.GONE);
        // With posts already loaded, a failed or empty load keeps the grid and hides the empty
        // view.
        if (!postList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Earlier empty views are removed first, so repeated failures don't stack them.
        emptyView.removeAllViews();
        // Inflated with a null parent, so the root's layout params in item_empty are dropped and
        // addView applies FrameLayout's defaults.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        ((TextView) view.findViewById(R.id.text_message)).setText(errorMessage);
        // The retry handler receives this activity and the newly inflated view.
        view.findViewById(R.id.button_retry).setOnClickListener(new ClickHandler(5, this, view));
        emptyView.addView(view);
    }
}
