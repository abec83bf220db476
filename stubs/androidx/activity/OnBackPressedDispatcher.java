// Stand-in for AndroidX OnBackPressedDispatcher (library code, not available here).
package androidx.activity;

import java.util.ArrayList;

/**
 * Gives a back press to the most recently added enabled callback.
 */
public class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    /** Adds a callback for the given owner. */
    public void a(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
