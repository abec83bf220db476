// Stand-in for a library event observer (library code, not available here).
package events;

public interface EventObserver {
    void onEvent(EventItem event);
}
