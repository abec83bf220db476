/*
 * A Dialog subclass that only passes its context to Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
    }
}
