/*
 * On every scroll of the recent feed, compares the fragment's layoutManager.g1() with 6 and calls
 * fab.g() when it is above 6, fab.d() otherwise; both fields must be set before scrolling starts.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecentScrollListener extends RecyclerView.OnScrollListener {
    public final RecentFragment fragment;

    public RecentScrollListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (fragment.layoutManager.g1() > 6) {
            fragment.fab.g();
        }
        else {
            fragment.fab.d();
        }
    }
}
