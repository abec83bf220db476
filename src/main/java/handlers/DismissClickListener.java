package handlers;

import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
