package app.util;

import android.view.View;

import com.cysalix.activity.PostIDActivity;

import app.feed.CardGridFragment;
import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import fragments.FeedFragment;

/**
 * The retry of an empty view, run a moment after the tap: loads owner's list again. kind names
 * the owner: 1 the home FeedFragment; 2 FollowedFragment, 3 and 12 the search list and 14
 * ListViewHolderHost (all CardGridFragment); 10 PostIDActivity; 13 and 17 a section's
 * HomeFragment; 15 LatestFragment; 16 RecentFragment; 18 TrendingFragment.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    /**
     * The tapped empty view is rebuilt by the load, so it is not kept.
     */
    public DelayedRunnable(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((FeedFragment) owner).loadFeed();
                return;
            case 2:
            case 3:
            case 12:
            case 14:
                ((CardGridFragment) owner).load();
                return;
            case 10:
                ((PostIDActivity) owner).loadPosts();
                return;
            case 15:
                ((LatestFragment) owner).loadLatest();
                return;
            case 16:
                ((RecentFragment) owner).loadRecent();
                return;
            case 18:
                ((TrendingFragment) owner).loadTrending();
                return;
            default:
                ((HomeFragment) owner).loadCollections();
        }
    }
}
