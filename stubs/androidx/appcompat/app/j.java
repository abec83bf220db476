// Stand-in for AndroidX AlertDialog.Builder under its obfuscated name (library code, not available here).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a framework AlertDialog from its title and params (a).
 */
public class j {
    /** Dialog params. */
    public static final class Params {
        /** Message. */
        public CharSequence f;
        /** Positive button text. */
        public CharSequence i;
        /** Positive button listener. */
        public DialogInterface.OnClickListener j;
    }

    public final Params a = new Params();
    final AlertDialog.Builder builder;

    public j(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
    }

    public j setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialog create() {
        return builder.setMessage(a.f).setPositiveButton(a.i, a.j).create();
    }
}
