/*
 * A click listener that acts only on the dialog held in the static DialogHelper.dialog, so that
 * field must hold the shown dialog when a button is pressed. The kind is fixed at construction and
 * decides whether text is copied before the dialog closes.
 */
package app.listener;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.dialog.DialogHelper;

import com.cysalix.R;

/**
 * Buttons of the dialog in DialogHelper.dialog. Kind 2 copies the stream info to the clipboard
 * first; every kind then dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = DialogHelper.dialog;
        if (kind == 2) {
            // Both texts are read from the same dialog and joined with a newline. For example,
            // "720p" and "AAC" become "720p\nAAC".
            CharSequence quality = ((TextView) dialog.findViewById(R.id.inf_quality)).getText();
            CharSequence audio = ((TextView) dialog.findViewById(R.id.inf_audio)).getText();
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("info", quality + "\n" + audio));
        }
        dialog.dismiss();
    }
}
