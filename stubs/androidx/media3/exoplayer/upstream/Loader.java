// Stand-in for media3 Loader (library code, not available here).
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

import loading.LoadTask;

public final class Loader {
    /**
     * Nothing assigns this, so it stays null. media3's no-retry action is a non-null constant.
     */
    public static LoadErrorAction NO_RETRY;

    public interface Callback {
        LoadErrorAction onTaskError(LoadTask task, long startTimeMs, long durationMs, IOException error, int errorCount);

        void onTaskCompleted(LoadTask task, long startTimeMs, long durationMs);

        void onTaskStarted(LoadTask task, long startTimeMs, long durationMs, int retryCount);

        void onTaskCanceled(LoadTask task, long startTimeMs, long durationMs, boolean released);
    }

    public static class LoadErrorAction {
    }
}
