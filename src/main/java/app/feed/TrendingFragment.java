/*
 * Shows trending posts in a grid fed by a "get_trending" request sent through RequestTask, whose
 * TrendingResponseListener fills items and builds the adapter. onCreateView builds the views, sets
 * the ad spacing and starts the first load, so the other methods rely on it having run. Native ads
 * collected by FeedEventListener are handed to the adapter, FabScrollListener drives the
 * back-to-top button, and updateEmptyState switches between the grid and an empty panel with a
 * retry button.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.listener.TouchListener;
import api.ApiClient;
import config.AppConfig;
import app.home.PostAdapter;
import list.FragmentMenuProvider;
import list.GridSpanSizeLookup;
import listeners.PagingScrollListener;
import app.model.Card;
import app.player.ClickHandler;
import app.session.UserSession;
import app.task.RequestTask;
import app.utils.AppUtils;

public class TrendingFragment extends Fragment {

    public String errorMessage;
	public int adInterval = 0;
	/**
	 * Filled by FeedEventListener as native ads arrive; the whole list goes to the adapter once
	 * loading ends.
	 */
	public final ArrayList<NativeAd> ads = new ArrayList<>();
	/**
	 * Set by TrendingResponseListener after cards arrive, when its ad network conditions hold.
	 */
	public AdLoader adLoader;
	/**
	 * Created by TrendingResponseListener on each non-empty result; null before that, which
	 * FeedEventListener checks.
	 */
	public PostAdapter adapter;
	/**
	 * Cards with null entries that TrendingResponseListener inserts as ad slots after every
	 * adInterval cards.
	 */
	public ArrayList<Card> items;

	public final TrendingResponseListener callback = new TrendingResponseListener(this);
	public ApiClient apiClient;
	public ProgressBar progressBar;
	public GridLayoutManager layoutManager;
	public FloatingActionButton fab;
	public RecyclerView recyclerView;
	public FrameLayout emptyContainer;
	// SESSION
	public UserSession session;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_base, container, false);

		// SESSION
		session = new UserSession(requireActivity());

		apiClient = new ApiClient(getActivity(), new FeedEventListener(this));
		items = new ArrayList<>();

		emptyContainer = rootView.findViewById(R.id.empty_container);
		fab = rootView.findViewById(R.id.button_to_top);
		progressBar = rootView.findViewById(R.id.progress_bar);
		recyclerView = rootView.findViewById(R.id.recycler_view);

		getActivity();
		layoutManager = new GridLayoutManager(1);
		boolean isTab = AppUtils.isTablet(requireContext());
		// 4 is passed on tablets and 3 on phones.
		layoutManager.I1(isTab ? 4 : 3);
		layoutManager.L = new GridSpanSizeLookup(this, 6);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addOnItemTouchListener(new TouchListener(getActivity(), new FeedEventListener(this)));
		recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 9));
		recyclerView.addOnScrollListener(new FabScrollListener(this));

		fab.setOnClickListener(new FabClickListener(this, 3));

		if (isTab) {
			// Example: nativeAdPosition 4 gives 4 % 5 = 4, so 6 on a tablet, and 4 % 3 = 1, so 5
			// on a phone; 0 stays 0, which makes TrendingResponseListener insert no ad slots.
			adInterval = (AppConfig.nativeAdPosition % 5 != 0) ? AppConfig.nativeAdPosition + 2 : AppConfig.nativeAdPosition;
		} else {
			adInterval = (AppConfig.nativeAdPosition % 3 != 0) ? AppConfig.nativeAdPosition + 1 : AppConfig.nativeAdPosition;
		}

		loadTrending();

		MenuProvider menu = new FragmentMenuProvider(this, 9);
		requireActivity().addMenuProvider(menu, getViewLifecycleOwner());
		return rootView;
	}

	public final void loadTrending() {
		// Offline, no request is sent and the empty panel shows the internet warning instead.
		if (!apiClient.isNetworkAvailable()) {
			errorMessage = getString(R.string.warning_internet);
			updateEmptyState();
			return;
		}

		new RequestTask(new TrendingResponseListener(this),
		apiClient.buildRequest("get_trending", 0, "", "", "", "", "", "",
		"", "", "", "", "", "", null)).execute(null);
	}

	public final void openVideo(int position) {
		// A null adapter item marks an ad slot; cards are read from items at the same position,
		// which lines up because the adapter is built over items.
		if (adapter.getItem(position) == null) {
			// It's Ad
			return;
		}
		Intent intent = new Intent(requireActivity(), VideoDetailsActivity.class);
		intent.putExtra("post_id", items.get(position).id);
		startActivity(intent);
	}

	public final void updateEmptyState() {
		if (!items.isEmpty()) {
			recyclerView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			emptyContainer.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyContainer.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			// The empty panel is rebuilt on each call, and clearing the container first keeps
			// repeated calls from stacking panels.
			emptyContainer.removeAllViews();

			LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.base_list_empty, null);
			
			((TextView) view.findViewById(R.id.no_data_message)).setText(errorMessage);
			view.findViewById(R.id.try_again_button).setOnClickListener(new ClickHandler(20, this, view));
			emptyContainer.addView(view);
		}
	}
}
