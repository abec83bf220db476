// Stand-in for androidx.core ViewCompat content receiving (library code, not available here).
package viewcontent;

import android.view.View;

public final class ViewContent {
    public static Object performReceiveContent(View view, Object payload) {
        return null;
    }
}
