// Stand-in for the nemosofts library's purchase-code (licence) check against its maker's licence
// server (library code, not available here). A licence-server stand-in always refuses.
package androidx.nemosofts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells its listener on the main thread that the licence is not verified, with a message; it never
 * calls the listener's continuation.
 */
public final class b_2 {
    /** Hears the check's refusal. */
    public interface Listener {
        void onUnverified(String message);
    }

    public final Listener listener;

    public b_2(Context context, Listener listener) {
        this.listener = listener;
    }

    public final void execute() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnverified("The purchase code of this app is not verified."));
    }
}
