package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.DialogHelper;

/**
 * "Rate now" of the rate dialog (kind 2): closes the dialog in DialogHelper.dialog and opens the
 * app's store page.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Activity activity;

    public DialogActionListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper.dialog.dismiss();
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
