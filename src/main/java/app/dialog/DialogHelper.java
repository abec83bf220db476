package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.cysalix.R;

import listeners.ItemListener;

/**
 * Holds the dialog that is open now, so its buttons' listeners can reach it; shows the exit
 * question and the message dialogs (show, under the names showDialog and showInfoDialog too).
 */
public final class DialogHelper {
    public static Dialog dialog;

    /** Asks before leaving the app; yes finishes the activity. */
    public static void showExitDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A message with one button; closing it tells the listener (onCancel). */
    public static void show(Activity activity, String title, String message, ItemListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onCancel())
                .show();
    }

    public static void showDialog(Activity activity, String title, String message, ItemListener listener) {
        show(activity, title, message, listener);
    }

    public static void showInfoDialog(Activity activity, String title, String message, ItemListener listener) {
        show(activity, title, message, listener);
    }
}
