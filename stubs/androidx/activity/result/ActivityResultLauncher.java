// Stand-in for AndroidX ActivityResultLauncher (library code, not available here).
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.T_2;

/**
 * Starts its contract's Intent for a result and gives the parsed result to its callback.
 */
public class ActivityResultLauncher<I> {
    final Activity activity;
    final int requestCode;
    final T_2 contract;
    final g.a_2 callback;

    public ActivityResultLauncher(Activity activity, int requestCode, T_2 contract, g.a_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.e(contract.parseResult(resultCode, data));
    }
}
