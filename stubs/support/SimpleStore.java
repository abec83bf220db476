// Stand-in for a library store type (library code, not available here).
package support;

public class SimpleStore {
    public SimpleStore(int kind) {
    }
}
