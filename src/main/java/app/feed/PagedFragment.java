/*
 * Holds the state a paged feed shares with FeedResponseListener, which clears loading on every
 * answer, appends each page's posts to items, counts page and builds adapter and adLoader on the
 * first filled page.
 */
package app.feed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import api.ApiClient;
import app.home.PostAdapter;

/**
 * What LatestFragment and RecentFragment share: a paged list of posts that FeedResponseListener
 * fills page by page.
 */
public abstract class PagedFragment extends Fragment {
    public ApiClient adManager;
    public PostAdapter adapter;
    public AdLoader adLoader;
    public Boolean loading = false;
    /**
     * Set once a page comes back empty, ending the paging.
     */
    public Boolean pending = false;
    /**
     * A null entry is a native ad slot.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;
    public String errorMessage;
    /**
     * Advanced by one after each non-empty page.
     */
    public int page = 1;

    public abstract void updateEmptyView();
}
