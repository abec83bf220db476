// Stand-in for a header multimap builder (library code, not available here).
package builders;

import java.util.Map;

public class CountedAdCache {
    public Map<String, Object> entries;

    public CountedAdCache(int kind, boolean flag) {
    }
}
