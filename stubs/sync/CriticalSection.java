// Stand-in for datatransport SynchronizationGuard.CriticalSection (library code, not available here).
package sync;

public interface CriticalSection<T> {
    T execute();
}
