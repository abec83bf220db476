// Stand-in for Google UMP FormError (library code, not available here).
package com.google.android.ump;

public class FormError {
}
