// Stand-in for androidx.core ViewCompat insets dispatch (library code, not available here).
package insets;

import android.view.View;

public final class ViewInsets {
    public static WindowInsetsData applyDefault(View view, WindowInsetsData insets) {
        return null;
    }

    public static WindowInsetsData dispatchTo(View view, WindowInsetsData insets) {
        return null;
    }
}
