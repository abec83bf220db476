package app.dialog;

import android.app.Dialog;

/**
 * Holds the dialog that is open now, so its buttons' listeners can reach it.
 */
public final class DialogHelper {
    public static Dialog dialog;
}
