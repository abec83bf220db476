// Stand-in for an identity-keyed attributes map (library code, not available here).
package attrs;

import java.util.Map;

public class AttributeMap {
    public Map<Object, Object> data;

    public AttributeMap(Map<Object, Object> data) {
    }
}
