// Stand-in for androidx.core OnApplyWindowInsetsListener (library code, not available here).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
