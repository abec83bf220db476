// Stand-in for AndroidX AccessibilityViewCommand under a short name (library code, not available here).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onSwipeStart(View child);
}
