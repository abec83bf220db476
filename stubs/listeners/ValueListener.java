// Stand-in for a library value listener (library code, not available here).
package listeners;

public interface ValueListener {
    void onValue(Object value);
}
