// Stand-in for AndroidX MenuItemHoverListener under its obfuscated name (library code, not available here).
package androidx.appcompat.widget;

import menu.MenuData;
import menu.MenuEntry;

public interface H0_2 {
    void m(MenuData menu, MenuEntry item);

    void e(MenuData menu, MenuEntry item);
}
