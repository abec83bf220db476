// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult (library code, not available here).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * The contract that starts the given Intent and answers with an ActivityResult.
 */
public class T_2 {
    public T_2(int kind) {
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
