package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.cysalix.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import io.appmetrica.analytics.impl.In;

import java.util.ArrayList;

import app.home.PostAdapter;
import app.list.ListViewHolder;
import listener.ResponseListener;
import app.model.Card;
import app.util.ViewInflater;
import config.AppConfig;
import app.dialog.DialogHelper;
import tasks.PostTask;

/**
 * Handles HomeFragment's feed response. It also serves as the search text callback.
 */
public final class SectionLiveCallback implements ResponseListener, SearchView.OnQueryTextListener {
    public final HomeFragment fragment;

    public SectionLiveCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(@NonNull String result, @NonNull String type, @NonNull String message, @NonNull ArrayList items) {
        // ensure the activity is attached to the fragment before performing any updates.
        // if not, return immediately.
        if (fragment.getActivity() == null) return;

        // Only result "1" counts as success. Any other value shows the loading error.
        if (result.equals("1")) {
            // Type "-1" shows only the account-deleted dialog, and the returned items are ignored.
            if (type.equals("-1")) {
                DialogHelper.show(fragment.requireActivity(), fragment.getString(R.string.account_deleted), message, new In(13));
            }
            else {
                // new data is available,
                if (!items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        fragment.items.add((Card) items.get(i));
                        if (fragment.apiClient.isFeatureEnabled(fragment.requireContext(), "post_native")) {
                            // Index of the latest placeholder, or -1 if there is none. Cards added
                            // since then equal size - (position + 1). With adInterval 3, a null
                            // follows cards 3, 6, 9, and so on, including across later pages
                            // because the list persists.
                            int position = fragment.items.lastIndexOf(null);

                            // add an ad placeholder according to the frequency set. add ad placeholders to the list at fixed intervals.
                            if (fragment.adInterval != 0) {
                                if ((fragment.items.size() - (position + 1)) % fragment.adInterval == 0) {
                                    fragment.items.add(null);
                                }
                            }
                        }
                    }

                    // bind the adapter to recyclerview
                    fragment.adapter = new PostAdapter(fragment.requireActivity(), fragment.items, new PostTask(fragment, 18));
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.scheduleLayoutAnimation();

                    // update the empty view
                    fragment.updateEmptyState();

                    // load advertisements according to the selected ad network
                    if ((fragment.apiClient.isFeatureEnabled(fragment.requireContext(), "post_native") && config.AppConfig.adNetwork.equals("admob")) || (config.AppConfig.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                        // create an AdLoader.Builder with the context of the requireContext() and the ad unit ID
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(fragment.requireContext(), config.AppConfig.adUnitId);
                        Bundle extras = new Bundle();
                        AdRequest.Builder adRequestBuilder;

                        if (config.AppConfig.adNetwork.equals("admob")) {
                            // for AdMob's network extras, pass the extras to the AdMobAdapter
                            adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        }
                        else {
                            // for Facebook's network extras, create a new Bundle for AdMob, and pass the extras to the FacebookMediationAdapter
                            adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, extras);
                        }

                        // build the native ad
                        fragment.adLoader = adLoaderBuilder.forNativeAd(new SectionLiveAdListener(fragment)).build();
                        // load 5 ads at a time
                        fragment.adLoader.loadAds(adRequestBuilder.build(), 5);
                    }
                }
                else {
                    // no data is available, show the empty view
                    fragment.errorMessage = fragment.getString(R.string.no_item_found);
                    fragment.updateEmptyState();
                }
            }
        }
        else {
            // failed to get data, show the empty view
            fragment.errorMessage = fragment.getString(R.string.error_loading_content);
            fragment.updateEmptyState();
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return true;
    }

    // replaces the space ' ' character in the text input with %20 and opens the search fragment
    @Override
    public boolean onQueryTextSubmit(String query) {
        // For example, "live news" becomes "live%20news". No other characters are changed.
        AppConfig.searchQuery = query.replace(" ", "%20");

        // create an instance of the search fragment and show it on top of the current fragment
        ListViewHolder search = new ListViewHolder();
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        BackStackRecord fragmentTransaction = ViewInflater.newTransaction(fragmentManager, fragmentManager);
        fragmentTransaction.f = 4097;
        fragmentTransaction.i((Fragment) fragment.getParentFragmentManager().c.f().get(fragment.getParentFragmentManager().C()));
        fragmentTransaction.d(R.id.fragment_container, search, fragment.getString(R.string.search_feed), 1);

        // add the new fragment to the back stack so that the user can navigate back to the current fragment
        fragmentTransaction.c(fragment.getString(R.string.search_feed));
        fragmentTransaction.g(false);

        return false;
    }

    @Override
    public void onStart() {
        // show the progress bar while the list is still empty
        if (fragment.items.isEmpty()) {
            fragment.emptyContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
