// Stand-in for an obfuscated AndroidX popup-menu dismiss listener (library code, not available here).
package androidx.appcompat.widget;

import android.widget.PopupWindow;

public class M0_2 implements PopupWindow.OnDismissListener {
    public M0_2(Object state, int kind) {
    }

    @Override
    public void onDismiss() {
    }
}
