// Stand-in for Material Components clear-text end icon under its obfuscated name (library code, not available here).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class c_2 {
    public EditText i;

    public abstract void q();
}
