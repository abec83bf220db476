// Stand-in for AndroidX ActivityResultContracts (library code, not available here).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    /**
     * The contract that starts the given Intent and answers with an ActivityResult.
     */
    public static class StartActivityForResult {
        public StartActivityForResult(int kind) {
        }

        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        public Object parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
