// Stand-in for the nemosofts library's ThemeEngine (library code, not available here).
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the dark-mode flag and the chosen theme page in SharedPreferences.
 */
public class ThemeEngine {
    final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public Boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(Boolean mode) {
        prefs.edit().putBoolean("theme_mode", mode).apply();
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }
}
