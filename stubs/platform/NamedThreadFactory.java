// Stand-in for a named thread factory (library code, not available here).
package platform;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(String name, int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
