// Stand-in for androidx.core AccessibilityViewCommand (library code, not available here).
package views;

import android.view.View;

public interface ViewCommand {
    boolean onNextPageClick(View view);
}
