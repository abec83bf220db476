// Stand-in for an obfuscated Material Components helper (library code, not available here).
package com.google.android.material.datepicker;

import org.json.JSONObject;

import model.Template;

public final class i_2 {
    public static Template a(Object holder, String name, JSONObject json) {
        return null;
    }
}
