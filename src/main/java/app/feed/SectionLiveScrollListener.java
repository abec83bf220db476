/*
 * Applies the same check for HomeFragment: each scroll compares layoutManager.g1() with 6, calling
 * fab.g() above 6 and fab.d() at or below it; both fields must be set before the listener fires.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionLiveScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public SectionLiveScrollListener(HomeFragment fragment) {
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
