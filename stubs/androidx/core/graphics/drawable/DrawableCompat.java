// Stand-in for AndroidX DrawableCompat (library code, not available here).
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    /** Tints the drawable. */
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
