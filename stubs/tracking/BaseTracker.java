// Stand-in for a library tracker (library code, not available here).
package tracking;

public class BaseTracker {
}
