/*
 * Handles the answer to removing one notification. onStart shows the progress dialog, and onResult
 * dismisses it. When status and success are both "1", onResult removes the row at position from
 * the adapter's list, redraws the adapter and asks NotificationActivity to update its empty view.
 * A toast then shows the server message, or the generic error when the message is empty.
 */
package network;

import android.content.Context;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;

import com.cysalix.R;
import com.cysalix.activity.NotificationActivity;

import java.util.List;

import app.ui.PanelAdapter;
import callbacks.ResultCallback;

/**
 * The answer to removing one notification: on success its row leaves the list, and the empty
 * view shows once the last one is gone.
 */
public final class RemoveCallback implements ResultCallback {
    public final PanelAdapter adapter;
    public final ProgressDialog progressDialog;
    /**
     * This is the index of the removed row in the adapter's list at the time the request was made.
     */
    public final int position;

    public RemoveCallback(PanelAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onResult(String status, String success, String message) {
        progressDialog.dismiss();
        // The adapter's prices field serves as the Context. On success it is cast to
        // NotificationActivity, so it must be that screen.
        Context context = (Context) adapter.prices;
        if (status.equals("1") && success.equals("1")) {
            ((List) adapter.labels).remove(position);
            // The whole list is redrawn, so the rows after the removed one, which each shift down
            // one index, are bound again.
            adapter.notifyDataSetChanged();
            ((NotificationActivity) context).updateEmptyView();
        }
        // The toast shows on success and on failure alike.
        Toast.makeText(context, message.isEmpty() ? context.getString(R.string.error_msg) : message, Toast.LENGTH_SHORT).show();
    }
}
