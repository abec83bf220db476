// Stand-in for Material Components dropdown end icon under its obfuscated name (library code, not available here).
package com.google.android.material.textfield;

public abstract class i_2 {
    public abstract void u();
}
