// Stand-in for a kotlinx.serialization ClassValue cache (library code, not available here).
package cache;

public class ClassValueCache {
    public Object get(Class<?> type) {
        return null;
    }
}
