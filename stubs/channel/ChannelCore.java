// Stand-in for gRPC's ManagedChannelImpl (library code, not available here).
package channel;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChannelCore {
    public InUseAggregator inUseAggregator;
    public Object delayedTransport;
    public AtomicBoolean shutdown;
    public boolean terminating;

    public abstract void shutdownResolver(boolean verifyNotShutdown);

    /**
     * Does nothing here, unlike gRPC's termination check.
     */
    public static void maybeTerminate(ChannelCore channel) {
    }

    public interface InUseAggregator {
        void setInUse(Object object, boolean inUse);
    }
}
