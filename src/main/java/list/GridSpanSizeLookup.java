package list;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import app.home.PostAdapter;
import app.utils.AppUtils;

/**
 * An ad slot (a null item) takes the whole row of a post grid; a post takes one column. kind names
 * the fragment: 3 LatestFragment, 4 RecentFragment, 5 HomeFragment, 6 TrendingFragment.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Fragment fragment;
    public final int kind;

    public GridSpanSizeLookup(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        PostAdapter adapter;
        switch (kind) {
            case 3:
                adapter = ((LatestFragment) fragment).adapter;
                break;
            case 4:
                adapter = ((RecentFragment) fragment).adapter;
                break;
            case 5:
                adapter = ((HomeFragment) fragment).adapter;
                break;
            default:
                adapter = ((TrendingFragment) fragment).adapter;
        }
        if (adapter != null && adapter.getItem(position) == null) {
            return AppUtils.isTablet(fragment.requireContext()) ? 4 : 3;
        }
        return 1;
    }
}
