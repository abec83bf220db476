package utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.nemosofts.theme.ThemeEngine;

import java.util.Locale;

/** Applies the chosen theme, the locale's layout direction and the window flags to a screen. */
public class ActivityUtils {
    // Status bar color of each theme page: blue, green, orange, red.
    private static final int[] THEME_COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935};

    public static void setupTheme(Activity activity) {
        ThemeEngine themeEngine = new ThemeEngine(activity);
        activity.getWindow().setStatusBarColor(THEME_COLORS[Math.abs(themeEngine.getThemePage()) % THEME_COLORS.length]);
        activity.getWindow().getDecorView().setBackgroundColor(
                Boolean.TRUE.equals(themeEngine.getIsThemeMode()) ? Color.BLACK : Color.WHITE);
    }

    public static void setupLocale(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
