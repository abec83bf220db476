// Stand-in for an AndroidX back-press callback class merged with the app's handler (library code, not available here).
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.cysalix.activity.MainActivity;

/**
 * An always-enabled back callback that hands the back press to MainActivity.
 */
public class N_2 extends OnBackPressedCallback {
    final Object target;

    public N_2(Object target, int kind) {
        super(true);
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        ((MainActivity) target).handleBackNavigation();
    }
}
