// Stand-in for the nemosofts library's ToggleView (library code, not available here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A tab button that is active or not (shown as selected) and carries a badge text.
 */
public class ToggleView extends LinearLayout {
    boolean active;
    String badgeText;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
        setSelected(true);
    }

    public void deactivate() {
        active = false;
        setSelected(false);
    }

    public void setBadgeText(String text) {
        badgeText = text;
    }
}
