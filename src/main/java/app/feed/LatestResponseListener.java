package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.b1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cysalix.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import app.callback.ResponseListener;
import app.home.PostAdapter;
import app.list.ListViewHolder;
import config.AppConfig;
import tasks.PostTask;

/**
 * Applies the pages of the latest posts to LatestFragment.
 * A page is appended to the list with an ad slot after every ad interval posts; an empty page
 * ends the paging. It also serves as the search text callback.
 */
public final class LatestResponseListener implements ResponseListener, b1_2 {
    public final LatestFragment fragment;

    public LatestResponseListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.items.isEmpty()) {
            fragment.emptyContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(String status, String success, String message, ArrayList items) {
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
        int interval = AppConfig.adCounter;
        for (int i = 0; i < items.size(); i++) {
            fragment.items.add(items.get(i));
            if (fragment.adManager.isAdEnabled(fragment.requireContext(), "post_native") && interval != 0
                    && (fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % interval == 0) {
                fragment.items.add(null);
            }
        }
        fragment.page++;
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        fragment.adapter = new PostAdapter(fragment.requireActivity(), fragment.items, new PostTask(fragment, 17));
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.updateEmptyView();
        if (fragment.adManager.isAdEnabled(fragment.requireContext(), "post_native") && AppConfig.adNetwork.equals("admob")) {
            fragment.adLoader = new AdLoader.Builder(fragment.requireContext(), AppConfig.adUnitId)
                    .forNativeAd(new LatestAdListener(fragment)).build();
            fragment.adLoader.loadAds(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build(), 5);
        }
    }

    @Override
    public boolean j(String query) {
        return true;
    }

    /**
     * Opens the search results for the query over this list, for example "live news" as
     * "live%20news".
     */
    @Override
    public boolean k(String query) {
        AppConfig.searchQuery = query.replace(" ", "%20");
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        String tag = fragment.getString(R.string.search);
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.f = 4097;
        transaction.i((Fragment) fragmentManager.c.f().get(fragmentManager.C()));
        transaction.d(R.id.fragment_container, new ListViewHolder(), tag, 1);
        transaction.c(tag);
        transaction.g(false);
        return false;
    }
}
