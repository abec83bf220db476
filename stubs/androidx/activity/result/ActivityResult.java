// Stand-in for AndroidX ActivityResult (library code, not available here).
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    /** Result code. */
    public final int b;
    /** Result data. */
    public final Intent c;

    public ActivityResult(int resultCode, Intent data) {
        b = resultCode;
        c = data;
    }

    public int getResultCode() {
        return b;
    }

    public Intent getData() {
        return c;
    }
}
