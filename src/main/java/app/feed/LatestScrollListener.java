package app.feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the scroll-to-top button once the list is scrolled past its first rows, hides it before.
 */
public final class LatestScrollListener extends RecyclerView.OnScrollListener {
    public final LatestFragment fragment;

    public LatestScrollListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.layoutManager.g1() > 6) {
            fragment.fab.g();
        } else {
            fragment.fab.d();
        }
    }
}
