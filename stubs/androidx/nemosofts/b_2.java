// Stand-in for the nemosofts library's launcher task (library code, not available here).
package androidx.nemosofts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Hands control back to its listener on the main thread.
 */
public final class b_2 {
    public final Runnable listener;

    public b_2(Context context, Runnable listener) {
        this.listener = listener;
    }

    public final void execute() {
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
