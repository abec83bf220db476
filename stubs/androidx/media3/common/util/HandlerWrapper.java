// Stand-in for media3 HandlerWrapper (library code, not available here).
package androidx.media3.common.util;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler a;

    public HandlerWrapper(Handler handler) {
        this.a = handler;
    }

    public final void c(Runnable runnable) {
        a.post(runnable);
    }
}
