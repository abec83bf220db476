// Stand-in for AndroidX AlertDialog (library code, not available here).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialog {
    /**
     * Builds a framework AlertDialog from its title and params (P).
     */
    public static class Builder {
        /** Dialog params. */
        public static final class AlertParams {
            public CharSequence mMessage;
            public CharSequence mPositiveButtonText;
            public DialogInterface.OnClickListener mPositiveButtonListener;
        }

        public final AlertParams P = new AlertParams();
        final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public android.app.AlertDialog create() {
            return builder.setMessage(P.mMessage).setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener).create();
        }
    }
}
