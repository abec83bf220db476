// Stand-in for Firebase Auth's token refresher (library code, not available here).
package auth;

import android.os.Handler;

public class RefreshScheduler {
    public static Logger logger;

    public long delaySeconds;
    public long nextRefreshMillis;
    public Handler handler;
    public Runnable refreshTask;

    public interface Logger {
        void v(String message);
    }
}
