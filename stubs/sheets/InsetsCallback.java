// Stand-in for Material Components BottomSheetDialog's edge-to-edge callback (library code, not available here).
package sheets;

import android.view.View;
import android.view.Window;

import viewsupport.WindowInsetsData;

public class InsetsCallback {
    public InsetsCallback(View sheet, WindowInsetsData insets) {
    }

    public void applyTo(Window window) {
    }
}
