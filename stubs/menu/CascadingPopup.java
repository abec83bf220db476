// Stand-in for AndroidX AppCompat's cascading menu popup (library code, not available here).
package menu;

import android.os.Handler;

import java.util.List;

public class CascadingPopup {
    public Handler handler;
    public List<Object> shownMenus;
}
