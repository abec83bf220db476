// Stand-in for a library UI helper (library code, not available here).
package ui;

import style.ElevationStyle;

public final class UiUtils {
    public static boolean isDisabled(ElevationStyle style) {
        return false;
    }
}
