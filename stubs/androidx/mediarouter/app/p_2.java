// Stand-in for an obfuscated AndroidX media controller callback (library code, not available here).
package androidx.mediarouter.app;

import android.media.session.MediaController;
import android.os.Handler;

public abstract class p_2 {
    public MediaController.Callback b;
    public Object d;

    public abstract void f(Handler handler);

    public abstract void e(int what, Object arg1, Object arg2);
}
