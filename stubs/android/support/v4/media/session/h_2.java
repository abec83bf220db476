// Stand-in for androidx.media MediaControllerCompat's framework-backed implementation (library code, not available here).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public class h_2 {
    public MediaController a;
    public Object b;
    public List<Object> c;
    public Map<Object, Object> d;
    public Extra e;

    public h_2(Context context, MediaSessionCompat.Token token) {
    }

    public void b(androidx.mediarouter.app.p_2 callback) {
    }

    public abstract static class Extra {
        public abstract Session c();
    }

    public interface Session {
        void x(g_2 callback) throws RemoteException;
    }
}
