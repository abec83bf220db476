// Stand-in for a library view that applies its own elevation (library code, not available here).
package widgets;

import android.view.View;

import menu.MenuLabelKey;
import style.ElevationStyle;

public interface ElevationAware {
    void updateElevation(View view, MenuLabelKey key, ElevationStyle style);
}
