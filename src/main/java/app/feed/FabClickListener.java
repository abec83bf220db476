/*
 * Scrolls a post grid back to its first position, choosing the fragment's list by the kind passed
 * at construction.
 */
package app.feed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The scroll-to-top button of a post grid. kind names the fragment: 0 LatestFragment,
 * 1 RecentFragment, 2 HomeFragment, 3 TrendingFragment, 4 a CardGridFragment.
 */
public final class FabClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FabClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast must match the kind: a fragment of another type than its kind names throws
        // ClassCastException. Kind 4 and any code without a case are treated as a
        // CardGridFragment, as FollowedFragment passes 4.
        switch (kind) {
            case 0:
                ((LatestFragment) fragment).recyclerView.smoothScrollToPosition(0);
                return;
            case 1:
                ((RecentFragment) fragment).recyclerView.smoothScrollToPosition(0);
                return;
            case 2:
                ((HomeFragment) fragment).recyclerView.smoothScrollToPosition(0);
                return;
            case 3:
                ((TrendingFragment) fragment).recyclerView.smoothScrollToPosition(0);
                return;
            default:
                ((CardGridFragment) fragment).recyclerView.smoothScrollToPosition(0);
        }
    }
}
