// Stand-in for a library focus helper (library code, not available here).
package app.util;

public final class ViewUtils {
    public static void applyFocus(app.select.SettingsFragment owner, Object focusState) {
    }
}
