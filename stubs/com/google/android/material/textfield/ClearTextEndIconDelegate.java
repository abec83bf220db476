// Stand-in for Material Components ClearTextEndIconDelegate (library code, not available here).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class ClearTextEndIconDelegate {
    public EditText i;

    public abstract void q();
}
