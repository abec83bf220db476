// Stand-in for Material Components DropdownMenuEndIconDelegate (library code, not available here).
package com.google.android.material.textfield;

public abstract class DropdownMenuEndIconDelegate {
    public abstract void u();
}
