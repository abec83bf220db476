// Stand-in for AndroidX MenuItemHoverListener (library code, not available here).
package androidx.appcompat.widget;

import menu.MenuData;
import menu.MenuEntry;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuData menu, MenuEntry item);

    void onItemHoverExit(MenuData menu, MenuEntry item);
}
