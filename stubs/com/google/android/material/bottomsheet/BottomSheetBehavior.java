// Stand-in for Material Components BottomSheetBehavior (library code, not available here).
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    /** Bottom sheet callbacks. */
    public final ArrayList Y = new ArrayList();
}
