// Stand-in for AndroidX AppCompat MenuPopupHelper (library code, not available here).
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class MenuPopup {
    public int dropDownGravity;
    public PopupWindow.OnDismissListener onDismissListener;
    public View anchorView;

    public MenuPopup(int styleAttr, int styleRes, Context context, View anchorView, MenuList menu, boolean overflowOnly) {
        this.anchorView = anchorView;
    }

    /**
     * Always false here, and showPopup shows nothing, unlike MenuPopupHelper.
     */
    public final boolean isShowing() {
        return false;
    }

    public final void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
    }
}
