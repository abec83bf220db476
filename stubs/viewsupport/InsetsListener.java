// Stand-in for AndroidX OnApplyWindowInsetsListener (library code, not available here).
package viewsupport;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
