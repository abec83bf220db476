// Stand-in for a library settings popup owner (library code, not available here).
package app.select;

import android.widget.ListPopupWindow;

public final class SettingsFragment {
    public Object focusState;
    public ListPopupWindow popup;
}
