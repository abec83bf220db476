// Stand-in for Material Components NavigationView (library code, not available here).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

/**
 * Holds the menu named by its "menu" attribute, the checked item and the item-selected listener.
 */
public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    final PopupMenu popup;
    /** Item-selected listener. */
    public OnNavigationItemSelectedListener l;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                popup.inflate(attrs.getAttributeResourceValue(i, 0));
            }
        }
        popup.setOnMenuItemClickListener(item -> l != null && l.onNavigationItemSelected(item));
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        l = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = getMenu().findItem(id);
        if (item != null) {
            item.setCheckable(true).setChecked(true);
        }
    }
}
