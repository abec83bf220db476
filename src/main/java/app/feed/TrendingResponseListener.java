/*
 * Receives the trending request's start and results for a TrendingFragment and also listens to a
 * search box. onStart shows the spinner, and onResult appends cards with null ad slots, rebuilds
 * the adapter and may start a native ad load whose ads go to FeedEventListener. onQueryTextSubmit
 * opens a search results fragment.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cysalix.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import io.appmetrica.analytics.impl.In;

import java.util.ArrayList;

import config.AppConfig;
import app.dialog.DialogHelper;
import app.home.PostAdapter;
import holders.FragmentHolder;
import app.list.ListViewHolder;
import listener.ResponseListener;
import app.model.Card;
import app.util.ViewInflater;

public final class TrendingResponseListener implements ResponseListener, SearchView.OnQueryTextListener {

	public final TrendingFragment fragment;

	public TrendingResponseListener(TrendingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
		TrendingFragment f = fragment;
		// The spinner replaces the list only on a first load; cards already shown stay visible.
		if (f.items.isEmpty()) {
			f.emptyContainer.setVisibility(View.GONE);
			f.recyclerView.setVisibility(View.GONE);
			f.progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResult(String success, String from, String message, ArrayList list) {
		TrendingFragment f = fragment;
		// Results arriving after the fragment has left its activity are dropped.
		if (f.getActivity() == null) return;

		if (success.equals("1"))
		{
			// A "from" of "-1" on success shows a dialog with the server message instead of cards.
			if (!from.equals("-1"))
			{
				if (list.isEmpty())
				{
					f.errorMessage = f.getString(R.string.no_search_found);
					f.updateEmptyState();
				}
				else
				{
					for (int i = 0; i < list.size(); i++) {
						f.items.add((Card) list.get(i));
						if (Boolean.TRUE.equals(AppConfig.adsEnabled && AppConfig.nativeAdEnabled))
						{
							// Example with adInterval 4: with no null yet this gives -1, so the
							// fourth card makes 4 - 0 = 4 and adds a slot at index 4; after four
							// more cards, 9 - 5 = 4 adds the next.
							int i2 = f.items.lastIndexOf(null);
							if (f.adInterval != 0 && (f.items.size() - (i2 + 1)) % f.adInterval == 0) {
								f.items.add(null);
							}
						}
					}

					
					// A new adapter over the whole items list replaces the old one on each result.
					f.adapter = new PostAdapter(f.requireActivity(), f.items, new FragmentHolder(f, 5));
					f.recyclerView.setAdapter(f.adapter);
					f.recyclerView.scheduleLayoutAnimation();
					f.updateEmptyState();
					
					// AdMob needs isFeatureEnabled for "post_native". Meta needs at least 10 items, and
					// null slots count toward that.
					if ((f.apiClient.isFeatureEnabled(f.requireContext(), "post_native") && AppConfig.adNetwork.equals("admob")) || 
					(AppConfig.adNetwork.equals("meta") && f.items.size() >= 10)) {
						 AdLoader.Builder builder = new AdLoader.Builder(f.requireContext(), AppConfig.adUnitId);
	
						AdRequest adRequest;
						Bundle extras = new Bundle();
						if (AppConfig.adNetwork.equals("admob"))
						{
							adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
						}
						else
						{
							// Both branches pass the same empty extras bundle; this one also adds
							// an empty AdMob bundle.
							adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();
						}
						f.adLoader = builder.forNativeAd(new FeedEventListener(f)).build();
						// Requests up to 5 native ads, each arriving in
						// FeedEventListener.onNativeAdLoaded.
						f.adLoader.loadAds(adRequest, 5);
					 }
				}

			}
			else
			{
				DialogHelper.showDialog(f.requireActivity(), f.getString(R.string.signup_sign_in_twitter), message,
				new In(13));
			}
		}
		else
		{
			f.errorMessage = f.getString(R.string.error_load_data);
			f.updateEmptyState();
		}
	}

	@Override public boolean onQueryTextSubmit(String s) {	
		// Spaces are encoded as %20 before the query is stored in the shared AppConfig field.
		AppConfig.searchQuery = s.replace(" ", "%20");
		ListViewHolder fragment = new ListViewHolder();

						// The transaction uses the parent fragment manager and receives the
						// container id, the new ListViewHolder and the search string as tag.
						Fragment f = this.fragment;
						FragmentManager f1 = f.getParentFragmentManager();
						String tag = f.getString(R.string.search);
						BackStackRecord tran = ViewInflater.newTransaction(f1, f1);
						tran.f = 4097;
						tran.i((Fragment) f.getParentFragmentManager().c.f().get(f.getParentFragmentManager().C()));
						tran.d(R.id.fragment_container, fragment, tag, 1);
						tran.c(tag);
						tran.g(false);
		// Returning false lets SearchView also run its default submit handling.
		return false; 
	}

	@Override public boolean onQueryTextChange(String s){ return true; }
}
