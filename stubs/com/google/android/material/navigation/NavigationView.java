// Stand-in for Material Components NavigationView (library code, not available here).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.core.HybridWrapper;
import menu.MenuCallback;
import menu.MenuModel;

/**
 * Holds the menu named by its "menu" attribute, the checked item and the item-selected listener;
 * each time it is shown it lists the visible items as rows that select their item on click.
 */
public class NavigationView extends FrameLayout {
    /** The activity that takes the drawer's items; the menu callback reads it as field l. */
    public interface OnNavigationItemSelectedListener {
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
        // As in the library, the menu's callback (HybridWrapper) handles a selected item.
        MenuCallback callback = new HybridWrapper(this, 0);
        MenuModel menuModel = new MenuModel() {
            @Override
            public MenuModel getRootMenu() {
                return this;
            }

            @Override
            public void close(boolean closeAllMenus) {
            }
        };
        popup.setOnMenuItemClickListener(item -> callback.onDrawerItemSelected(menuModel, item));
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

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) {
            removeAllViews();
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            Menu menu = getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    TextView row = new TextView(getContext());
                    row.setText(item.getTitle());
                    row.setSelected(item.isChecked());
                    row.setPadding(48, 32, 48, 32);
                    row.setOnClickListener(v -> menu.performIdentifierAction(item.getItemId(), 0));
                    list.addView(row);
                }
            }
            addView(list);
        }
    }
}
