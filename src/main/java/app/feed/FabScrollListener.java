/*
 * On every scroll of the trending list, puts the back-to-top button into one of two states, chosen
 * by whether a layout-manager reading exceeds 6.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class FabScrollListener extends RecyclerView.OnScrollListener {

	public final TrendingFragment fragment;
		
		public FabScrollListener(TrendingFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			TrendingFragment f = fragment;
			if (f.layoutManager.g1() > 6) {
				f.fab.g();
			} else {
				f.fab.d();
			}
		}
	}
