// Stand-in for the nemosofts library's Toasty (library code, not available here).
package androidx.nemosofts.material;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class Toasty {
    /** Shows the message as a toast. */
    public static void makeText(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /** Click on a dialog's view: dismisses the dialog. */
    public static void a(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
