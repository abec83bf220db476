/*
 * Adds a search action to a post grid's options menu. onCreateMenu builds a SearchView, picks the
 * owning fragment's query listener by kind, and installs the view as the action view of a single
 * menu item. For kind 7, the fragment is also given the view itself. onMenuItemSelected returns
 * false, so this provider consumes no selection.
 */
package list;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.cysalix.R;

import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;

/**
 * The search menu of a post grid; a submitted query goes to the fragment's query listener. kind
 * names the fragment: 6 LatestFragment, 7 RecentFragment, 8 HomeFragment, 9 TrendingFragment.
 */
public final class FragmentMenuProvider implements MenuProvider {
    public final Fragment fragment;
    public final int kind;

    public FragmentMenuProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The context comes from requireContext, so the menu must be created while the fragment is
        // attached.
        SearchView searchView = new SearchView(fragment.requireContext(), null);
        SearchView.OnQueryTextListener queryListener;
        // kind must match the fragment's class, or the cast throws ClassCastException. Any kind
        // other than 6, 7 or 8 is treated as a TrendingFragment.
        switch (kind) {
            case 6:
                queryListener = ((LatestFragment) fragment).adCallback;
                break;
            case 7:
                ((RecentFragment) fragment).searchView = searchView;
                queryListener = ((RecentFragment) fragment).adCallback;
                break;
            case 8:
                queryListener = ((HomeFragment) fragment).callback;
                break;
            default:
                queryListener = ((TrendingFragment) fragment).callback;
        }
        searchView.setOnQueryTextListener(queryListener);
        MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.search);
        item.setActionView(searchView);
        // With COLLAPSE_ACTION_VIEW, the search field stays folded into the always-shown icon
        // until it is tapped.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
