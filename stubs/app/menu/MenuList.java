// Stand-in for AndroidX AppCompat MenuBuilder (library code, not available here).
package app.menu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MenuList {
    public app.core.MenuCallback callback;
    public final List<Item> items = new ArrayList<>();

    public MenuList(Context context) {
    }

    /**
     * Unlike MenuBuilder, the item is not added to items.
     */
    public final Item addItem(int group, int id, int order, CharSequence title) {
        return new Item();
    }

    public static final class Item {
        public Object clickListener;
    }
}
