// Stand-in for Material Components PasswordToggleEndIconDelegate (library code, not available here).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText f;

    public abstract void q();
}
