// Stand-in for media3 Loader (library code, not available here).
package loading;

import retry.ErrorDecision;

public final class TaskLoader {
    public static ErrorDecision NO_RETRY;
}
