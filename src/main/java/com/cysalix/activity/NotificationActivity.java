/*
 * Shows the user's notifications in a paged list with a banner ad below it. onCreate sets up the
 * toolbar, the list and its scroll listener, then calls loadNotifications, which requests the page
 * in currentPage for the session's user id or, with no network, goes straight to updateEmptyView.
 * updateEmptyView switches between the list and an error panel whose retry button calls
 * loadNotifications again.
 */
package com.cysalix.activity;

import listeners.PagingScrollListener;

import api.ApiClient;

import app.ui.PanelAdapter;

import utils.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;

import java.util.ArrayList;

import callbacks2.CallbackAdapter;

import app.cysalix.handlers.NotificationClickListener;

import loaders.LoadNotification;

import app.session.UserSession;

public class NotificationActivity extends AppCompatActivity {

    public static final int initialPage = 0;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public PanelAdapter refreshLayout;
    /**
     * updateEmptyView chooses between the list and the error panel only on whether this is empty.
     */
    public ArrayList notifications;
    public ApiClient apiManager;
    public UserSession sessionManager;
    /**
     * Page numbers start at 1, one above initialPage, and the value is sent as the page argument
     * of each request.
     */
    public int currentPage = initialPage + 1;
    public Boolean isLoading = false, hasMorePages = false;
    /**
     * Text for the error panel: no_item at first, replaced by something_wrong_msg when there is no
     * network.
     */
    public String emptyMessage;

    @Override
    public final int g() {
        return R.layout.activity_notification;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setupTheme(this);
        ActivityUtils.setupWindow(this);

        Toolbar topToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(topToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        topToolbar.setNavigationOnClickListener(new NotificationClickListener(this, 0));

        apiManager = new ApiClient(this);
        sessionManager = new UserSession(this);
        notifications = new ArrayList<>();
        emptyMessage = getString(R.string.no_item);

        emptyContainer = findViewById(R.id.empty_container);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // The scroll listener gets the same layout manager the list uses.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, llm, 2));

        loadNotifications();

        // show and set banner ads
        LinearLayout adContainer = findViewById(R.id.card_ad);
        apiManager.showBannerAd(adContainer, "");
    }

    public final void loadNotifications() {
        if (apiManager.isNetworkAvailable()) {
            // The get_notification request carries currentPage and the session user id; results go
            // to a CallbackAdapter built with this activity.
            CallbackAdapter callback = new CallbackAdapter(this, 6);
            // Request the notifications page
            new LoadNotification(callback, apiManager.buildRequest(
                    "get_notification", currentPage,
                    "", "", "", "",
                    sessionManager.getUserId(), "", "", "", "", "",
                    "", "", null
            )).execute(null);
        } else {
            emptyMessage = getString(R.string.something_wrong_msg);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // A non-empty list hides the progress bar and the panel and keeps the list visible.
        if (!notifications.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps a single error view when this runs again, for example after a
            // failed retry.
            emptyContainer.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.error_layout, null);
            ((TextView) view.findViewById(R.id.text_error)).setText(emptyMessage); // set text

            // Retry repeats the full load, network check included, so it can land back in this
            // panel.
            view.findViewById(R.id.retry).setOnClickListener(v -> loadNotifications()); // set onClick reload
            emptyContainer.addView(view);
        }
    }
}
