// Stand-in for the nemosofts library's ColorUtils (library code, not available here).
package androidx.nemosofts.theme;

import android.content.Context;
import android.graphics.Color;

public final class ColorUtils {
    public static int colorWhite(Context context) {
        return Color.WHITE;
    }

    /** The title color: light on the dark theme, dark otherwise. */
    public static int colorTitle(Context context) {
        return Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? Color.WHITE : Color.BLACK;
    }
}
