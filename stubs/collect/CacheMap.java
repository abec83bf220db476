// Stand-in for a Guava multimap factory (library code, not available here).
package collect;

import java.util.Map;

public final class CacheMap {
    public static Map<String, Object> create() {
        return null;
    }
}
