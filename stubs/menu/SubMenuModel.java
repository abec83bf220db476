// Stand-in for appcompat SubMenuBuilder (library code, not available here).
package menu;

import android.view.MenuItem;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem item;
}
