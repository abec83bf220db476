// Stand-in for AndroidX DrawerLayout (library code, not available here).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children with a side layout_gravity are drawers: hidden while closed,
 * shown while open.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (sideOf(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    int sideOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public void addDrawerListener(DrawerListener listener) {
    }

    /** Opens the start drawer. */
    public void open() {
        View drawer = f(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
        }
    }

    /** Opens the start drawer. */
    public void t() {
        open();
    }

    /** Finds the drawer on the given side. */
    public View f(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes all drawers. */
    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /** Lock mode of the drawer: never locked. */
    public int j(View drawer) {
        return 0;
    }

    /** Closes the drawer. */
    public void c(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }
}
