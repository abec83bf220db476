// Stand-in for media3 SntpClient's loader callback (library code, not available here).
package sync;

import java.io.IOException;

public abstract class SyncCallback {
    public Listener listener;

    public abstract void onSynced();

    public interface Listener {
        void onSyncFailed(IOException error);
    }
}
