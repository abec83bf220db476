// Stand-in for AndroidX ViewCompat (library code, not available here).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap viewMap;
}
