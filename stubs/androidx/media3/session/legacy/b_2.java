// Stand-in for an obfuscated AndroidX media helper (library code, not available here).
package androidx.media3.session.legacy;

import android.graphics.Color;

public final class b_2 {
    /** Checks the reference is not null. */
    public static void T(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /** Parses a color string. */
    public static int n0(String color) {
        return Color.parseColor(color);
    }
}
