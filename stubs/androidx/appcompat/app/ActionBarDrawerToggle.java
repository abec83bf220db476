// Stand-in for AndroidX ActionBarDrawerToggle (library code, not available here).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties the Toolbar's navigation button to the drawer: it toggles the drawer, or, with the drawer
 * indicator off, shows the home-as-up icon and calls the toolbar navigation listener.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public interface Delegate {
        Drawable getThemeUpIndicator();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);

        void setActionBarDescription(int contentDescRes);

        Context getActionBarThemedContext();

        boolean isNavigationVisible();
    }

    final DrawerLayout drawer;
    final Toolbar toolbar;
    boolean indicatorEnabled = true;
    Drawable homeAsUp;
    View.OnClickListener toolbarListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(v -> {
            if (indicatorEnabled) {
                View start = drawer.f(Gravity.START);
                if (start != null && DrawerLayout.o(start)) {
                    drawer.d();
                } else {
                    drawer.open();
                }
            } else if (toolbarListener != null) {
                toolbarListener.onClick(v);
            }
        });
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        homeAsUp = indicator;
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        toolbarListener = listener;
    }

    /**
     * With the drawer indicator on, this stub sets no icon, unlike the library, whose syncState
     * shows the drawer arrow turned to match whether the start drawer is open.
     */
    public void syncState() {
        if (!indicatorEnabled) {
            toolbar.setNavigationIcon(homeAsUp);
        }
    }
}
