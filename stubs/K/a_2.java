// Stand-in for AndroidX DrawableCompat under its obfuscated name (library code, not available here).
package K;

import android.graphics.drawable.Drawable;

public final class a_2 {
    /** Tints the drawable. */
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
