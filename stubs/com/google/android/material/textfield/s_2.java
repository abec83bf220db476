// Stand-in for Material Components password end icon under its obfuscated name (library code, not available here).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class s_2 {
    public EditText f;

    public abstract void q();
}
