// Stand-in for appcompat MenuBuilder.Callback (library code, not available here).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onDrawerItemSelected(MenuModel menu, MenuItem item);

    void onMenuItemChanged(MenuModel menu);
}
