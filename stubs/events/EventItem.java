// Stand-in for a library event (library code, not available here).
package events;

public class EventItem {
}
