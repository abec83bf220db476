// Stand-in for AndroidX ActivityResultLauncher (library code, not available here).
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts its contract's Intent for a result and gives the parsed result to its callback.
 */
public class ActivityResultLauncher<I> {
    final Activity activity;
    final int requestCode;
    final ActivityResultContracts.StartActivityForResult contract;
    final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
