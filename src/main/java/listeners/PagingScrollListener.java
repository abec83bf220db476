package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.activity.NotificationActivity;
import com.cysalix.activity.PostIDActivity;

import app.feed.LatestFragment;
import app.feed.RecentFragment;

/**
 * Loads the next page of owner's list once it is scrolled down to its end. kind names the
 * owner: 1 PostIDActivity, 2 NotificationActivity, 6 LatestFragment, 7 RecentFragment. The
 * section (8) and trending (9) lists come in one answer, so they have no next page.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    /**
     * The end of the list is read from the list itself, so the layout manager is not kept.
     */
    public PagingScrollListener(Object owner, RecyclerView.LayoutManager layoutManager, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a scroll down that reached the end asks for more.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 1:
                ((PostIDActivity) owner).loadMore();
                return;
            case 2:
                NotificationActivity activity = (NotificationActivity) owner;
                if (!Boolean.TRUE.equals(activity.isLoading) && Boolean.TRUE.equals(activity.hasMorePages)) {
                    activity.isLoading = true;
                    activity.loadNotifications();
                }
                return;
            case 6:
                LatestFragment latest = (LatestFragment) owner;
                if (!Boolean.TRUE.equals(latest.loading) && !Boolean.TRUE.equals(latest.pending)) {
                    latest.loading = true;
                    latest.loadLatest();
                }
                return;
            case 7:
                RecentFragment recent = (RecentFragment) owner;
                if (!Boolean.TRUE.equals(recent.loading) && !Boolean.TRUE.equals(recent.pending)) {
                    recent.loading = true;
                    recent.loadRecent();
                }
                return;
            default:
        }
    }
}
