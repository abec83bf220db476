package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.cysalix.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.function.IntSupplier;

import adapters.PostActionListener;
import app.home.PostAdapter;
import app.list.ListViewHolder;
import config.AppConfig;
import listener.ResponseListener;

/**
 * Applies the pages of a paged feed (LatestFragment, RecentFragment) to its fragment.
 * A page is appended to the list with an ad slot after every ad interval posts; an empty page
 * ends the paging. It also serves as the search text callback.
 */
public final class FeedResponseListener implements ResponseListener, SearchView.OnQueryTextListener {
    public final PagedFragment fragment;
    private final IntSupplier interval;
    private final PostActionListener postActions;
    private final NativeAd.OnNativeAdLoadedListener adListener;

    /**
     * interval gives the posts between ad slots, postActions takes the adapter's post taps and
     * adListener the loaded native ads.
     */
    public FeedResponseListener(PagedFragment fragment, IntSupplier interval, PostActionListener postActions,
                                NativeAd.OnNativeAdLoadedListener adListener) {
        this.fragment = fragment;
        this.interval = interval;
        this.postActions = postActions;
        this.adListener = adListener;
    }

    /** Shows only the spinner while the list is still empty; CardListListener shares it. */
    static void showProgress(ArrayList items, View emptyContainer, View recyclerView, View progressBar) {
        if (items.isEmpty()) {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        showProgress(fragment.items, fragment.emptyContainer, fragment.recyclerView, fragment.progressBar);
    }

    @Override
    public void onResult(String status, String success, String message, ArrayList items) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.loading = false;
        if (!status.equals("1")) {
            fragment.errorMessage = fragment.getString(R.string.error_loading_content);
            fragment.updateEmptyView();
            return;
        }
        if (items.isEmpty()) {
            fragment.pending = true;
            fragment.errorMessage = fragment.getString(R.string.no_item_found);
            fragment.updateEmptyView();
            return;
        }
        int interval = this.interval.getAsInt();
        for (int i = 0; i < items.size(); i++) {
            fragment.items.add(items.get(i));
            if (fragment.adManager.isFeatureEnabled(fragment.requireContext(), "post_native") && interval != 0
                    && (fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % interval == 0) {
                fragment.items.add(null);
            }
        }
        fragment.page++;
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        fragment.adapter = new PostAdapter(fragment.requireActivity(), fragment.items, postActions);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.updateEmptyView();
        if (fragment.adManager.isFeatureEnabled(fragment.requireContext(), "post_native") && AppConfig.adNetwork.equals("admob")) {
            fragment.adLoader = new AdLoader.Builder(fragment.requireContext(), AppConfig.adUnitId)
                    .forNativeAd(adListener).build();
            fragment.adLoader.loadAds(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build(), 5);
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return true;
    }

    /**
     * Opens the search results for the query over this list, for example "live news" as
     * "live%20news".
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        AppConfig.searchQuery = query.replace(" ", "%20");
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        String tag = fragment.getString(R.string.search);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f = 4097;
        transaction.i((Fragment) fragmentManager.c.f().get(fragmentManager.C()));
        transaction.d(R.id.fragment_container, new ListViewHolder(), tag, 1);
        transaction.c(tag);
        transaction.g(false);
        return false;
    }
}
