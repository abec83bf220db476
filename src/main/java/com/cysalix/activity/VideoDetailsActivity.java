/*
 * Loads one post's details from the API, using the id passed in the launching intent, and then
 * fills this screen with that post. onCreate binds the views and click handlers and then calls
 * loadDetails. showDetails stores the loaded item and the similar list, and then refreshes the
 * text fields, the favourite star, the similar list and the player area. The stored item is also
 * read later: playStream and onCastEnded return early while no item has arrived. showPlayer
 * chooses between an embedded player fragment and the cover image with this screen's own play
 * button.
 */
package com.cysalix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.cysalix.handlers.VideoDetailsClickListener;
import app.cysalix.handlers.VideoDetailsLoadCallback;
import app.home.ImageListAdapter;
import app.player.BrowserPlayerFragment;
import app.player.ClickHandler;
import app.player.CoverFragment;
import app.player.EmbeddedYoutubeFragment;
import app.player.PlayerChooserFragment;
import app.player.StreamPlayerFragment;
import app.session.UserSession;
import callbacks.DispatchListener;
import items.VideoItem;
import network.ApiRequestTask;

/**
 * Shows the post of extra "post_id" with its similar posts, and plays its stream by stream type.
 */
public class VideoDetailsActivity extends AppCompatActivity {
    public static int castState;
    public String videoId;
    public VideoItem videoItem;
    /**
     * Starts empty and is replaced by showDetails; updateSimilarLayout passes it to the list
     * adapter.
     */
    public List similarVideos = new ArrayList<>();
    public UserSession session;
    public ApiClient apiClient;
    public ScrollView scrollView;
    public ProgressBar progressBar;
    public RecyclerView similarView;
    /**
     * coverView and playView are shown only when showPlayer chose no fragment; favouriteView's
     * icon follows updateFavourite.
     */
    public ImageView favouriteView, coverView, playView;
    public View playerContainer;

    @Override
    public final int g() {
        return R.layout.activity_video_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Is null when the intent carries no "post_id" extra; the value goes into the request
        // unchanged.
        videoId = getIntent().getStringExtra("post_id");
        session = new UserSession(this);
        apiClient = new ApiClient(this);
        scrollView = findViewById(R.id.scroll_view);
        progressBar = findViewById(R.id.progress_bar);
        similarView = findViewById(R.id.rv_similar);
        favouriteView = findViewById(R.id.iv_favourite);
        coverView = findViewById(R.id.iv_cover);
        playView = findViewById(R.id.iv_play);
        playerContainer = findViewById(R.id.player_container);

        // The back, favourite and rate buttons share one listener class; the trailing code (0, 1,
        // 2) tells them apart.
        findViewById(R.id.iv_back).setOnClickListener(new VideoDetailsClickListener(this, 0));
        favouriteView.setOnClickListener(new VideoDetailsClickListener(this, 1));
        findViewById(R.id.iv_rate).setOnClickListener(new VideoDetailsClickListener(this, 2));
        ImageView gridView = findViewById(R.id.iv_grid);
        // ClickHandler kind 7 is given the grid icon view itself as well as this activity.
        gridView.setOnClickListener(new ClickHandler(7, this, gridView));
        // This button is visible only when showPlayer found no fragment for the stream type.
        playView.setOnClickListener(v -> playStream());
        // Called last, so every field the answer handling touches is already bound.
        loadDetails();
    }

    public final void loadDetails() {
        // With no network a toast is shown and no request is sent, so the screen stays as it was.
        if (!apiClient.isNetworkAvailable()) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // Only the post id and the user id are filled in; every other request slot is empty.
        new ApiRequestTask(new VideoDetailsLoadCallback(this), apiClient.buildRequest("get_post_details", 0,
                videoId, "", "", "", session.getUserId(), "", "", "", "", "", "", "", null), 6).execute(null);
    }

    /**
     * After a rating, the details are loaded again so the saved rating and review come back.
     */
    public final void refreshDetails() {
        loadDetails();
    }

    /**
     * The fields are set first because updateSimilarLayout reads similarVideos and showPlayer
     * reads videoItem.
     */
    public final void showDetails(VideoItem item, ArrayList similar) {
        videoItem = item;
        similarVideos = similar;
        ((TextView) findViewById(R.id.tv_title)).setText(item.title);
        ((TextView) findViewById(R.id.tv_category)).setText(item.category);
        ((TextView) findViewById(R.id.tv_date)).setText(item.date);
        ((TextView) findViewById(R.id.tv_views)).setText(item.views);
        ((TextView) findViewById(R.id.tv_description)).setText(item.description);
        updateFavourite(item.favourite);
        updateSimilarLayout();
        showPlayer();
    }

    public final void updateFavourite(boolean favourite) {
        // Uses the platform's star drawables: filled when favourite, outlined otherwise.
        favouriteView.setImageResource(favourite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * The similar posts show as a grid or a list, as the "grid_similar" setting says.
     */
    public final void updateSimilarLayout() {
        // A missing setting reads as false, which gives the list layout.
        boolean grid = ((SharedPreferences) session.sharedPreferences).getBoolean("grid_similar", false);
        // The grid uses 3 columns, so 7 similar posts fill rows of 3, 3 and 1.
        similarView.setLayoutManager(grid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        // A new adapter is made on each call, and its kind follows the layout: 0 for grid, 1 for
        // list.
        similarView.setAdapter(new ImageListAdapter(this, similarVideos, new DispatchListener(this, 0), grid ? 0 : 1));
    }

    /**
     * Embedded pages show StreamPlayerFragment, video files CoverFragment, YouTube streams
     * EmbeddedYoutubeFragment, browser streams BrowserPlayerFragment and external-player streams
     * PlayerChooserFragment, each with its own play button. Other streams show the cover with the
     * play button of this screen, which opens the app's player.
     */
    public final void showPlayer() {
        // The fragments load their cover with Picasso, which takes no empty address.
        String cover = videoItem.imageUrl.isEmpty() ? null : videoItem.imageUrl;
        // Stays null for any stream type not matched below, including a null type, because each
        // comparison calls equals on the literal.
        Fragment fragment = null;
        if ("embed".equals(videoItem.streamType)) {
            fragment = StreamPlayerFragment.newInstance(videoItem.streamUrl, cover, true);
        } else if ("mp4".equals(videoItem.streamType)) {
            fragment = CoverFragment.newInstance(videoItem.streamUrl, cover);
        } else if ("youtube".equals(videoItem.streamType)) {
            // The YouTube fragment gets only the stream address, not the cover.
            fragment = EmbeddedYoutubeFragment.newInstance(videoItem.streamUrl);
        } else if ("browser".equals(videoItem.streamType)) {
            // The browser fragment receives the stream type as well as the address.
            fragment = BrowserPlayerFragment.newInstance(videoItem.streamUrl, videoItem.streamType);
        } else if ("external".equals(videoItem.streamType)) {
            // The chooser fragment is built without any stream data.
            fragment = new PlayerChooserFragment();
        }
        if (fragment != null) {
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.e(R.id.player_container, fragment, "player");
            transaction.g(false);
        }
        // The player container and the cover-plus-play-button pair are never shown together: with
        // a fragment the container shows, and without one the cover and play button show.
        playerContainer.setVisibility(fragment != null ? View.VISIBLE : View.GONE);
        coverView.setVisibility(fragment != null ? View.GONE : View.VISIBLE);
        playView.setVisibility(fragment != null ? View.GONE : View.VISIBLE);
        // With no fragment and an empty image address nothing is loaded, so coverView keeps
        // whatever image it already had.
        if (fragment == null && !videoItem.imageUrl.isEmpty()) {
            Picasso.get().load(videoItem.imageUrl).into(coverView);
        }
    }

    public final void playStream() {
        // A tap before the details arrive does nothing.
        if (videoItem == null) {
            return;
        }
        // "userAgentOnOff" is true only for a non-empty user agent, so an empty string sends
        // false.
        startActivity(new Intent(this, PlayerActivity.class)
                .putExtra("streamUrl", videoItem.streamUrl)
                .putExtra("streamName", videoItem.title)
                .putExtra("userAgent", videoItem.userAgent)
                .putExtra("userAgentOnOff", !videoItem.userAgent.isEmpty()));
    }

    /**
     * When casting ends, the player is shown here again.
     */
    public final void onCastEnded() {
        // The guard is needed because showPlayer dereferences videoItem.
        if (videoItem != null) {
            showPlayer();
        }
    }
}
