// Stand-in for androidx.media MediaControllerCompat (library code, not available here).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class MediaControllerCompat {
    public static class MediaControllerImplApi21 {
        public MediaController a;
        public Object b;
        public List<Object> c;
        public Map<Object, Object> d;
        public Extra e;

        /**
         * The constructor ignores its context and token and leaves every field null, unlike the
         * library, whose constructor builds a framework MediaController for the session token.
         */
        public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token) {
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

    public static class MediaControllerImplApi29 extends MediaControllerImplApi21 {
        public MediaControllerImplApi29(Context context, MediaSessionCompat.Token token) {
            super(context, token);
        }
    }

    public static class TransportControls {
        public TransportControls(MediaController.TransportControls controls) {
        }
    }

    public static class TransportControlsApi24 extends TransportControls {
        public TransportControlsApi24(MediaController.TransportControls controls) {
            super(controls);
        }
    }

    public static class TransportControlsApi29 extends TransportControlsApi24 {
        public TransportControlsApi29(MediaController.TransportControls controls) {
            super(controls);
        }
    }
}
