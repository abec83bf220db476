// Stand-in for a library session tracker (library code, not available here).
package tracking;

public class SessionTracker extends BaseTracker {
}
