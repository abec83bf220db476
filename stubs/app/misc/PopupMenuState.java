// Stand-in for AndroidX AppCompat PopupMenu (library code, not available here).
package app.misc;

import android.content.Context;
import android.view.View;

public final class PopupMenuState {
    public Context context;
    public View anchor;
    public Object menu;
    public Object popup;
}
