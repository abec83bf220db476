// Stand-in for datatransport WorkScheduler (library code, not available here).
package scheduling;

import transport.TransportContext;

public interface Scheduler {
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
