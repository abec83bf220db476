// Stand-in for Material Components BottomSheetDialog (library code, not available here).
package sheets;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomDialog {
    public InsetsCallback insetsCallback;
    public BottomSheetBehavior behavior;
    public View sheetView;

    public abstract Window getWindow();
}
