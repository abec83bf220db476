// Stand-in for media3 HandlerWrapper (library code, not available here).
package D0;

import android.os.Handler;

public final class A_2 {
    public final Handler a;

    public A_2(Handler handler) {
        this.a = handler;
    }

    public final void c(Runnable runnable) {
        a.post(runnable);
    }
}
