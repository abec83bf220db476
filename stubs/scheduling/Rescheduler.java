// Stand-in for datatransport WorkInitializer (library code, not available here).
package scheduling;

public class Rescheduler {
    public Object eventStore;
    public Scheduler scheduler;
}
