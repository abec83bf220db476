// Stand-in for media3 Loader.Callback (library code, not available here).
package loading;

import java.io.IOException;

import retry.ErrorDecision;

public interface LoaderCallback {
    ErrorDecision onTaskError(LoadTask task, long startTimeMs, long durationMs, IOException error, int errorCount);

    void onTaskCompleted(LoadTask task, long startTimeMs, long durationMs);

    void onTaskStarted(LoadTask task, long startTimeMs, long durationMs, int retryCount);

    void onTaskCanceled(LoadTask task, long startTimeMs, long durationMs, boolean released);
}
