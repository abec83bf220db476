// Stand-in for Material Components MaterialDatePicker (library code, not available here).
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public abstract class MaterialDatePicker {
    /** Confirm button. */
    public View C;
    /** Input mode toggle. */
    public Checkable A;
    /** Input mode. */
    public int p;

    /** Date selector. */
    public abstract MaterialDatePicker g();

    /** Whether the selection is complete. */
    public abstract boolean j0();

    public abstract void k(Checkable toggle);

    public abstract void j();
}
