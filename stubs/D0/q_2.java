// Stand-in for media3 Assertions and Log (library code, not available here).
package D0;

import android.util.Log;

public final class q_2 {
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void k(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }
}
