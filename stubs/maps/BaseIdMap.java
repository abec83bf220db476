// Stand-in for AndroidX SimpleArrayMap (library code, not available here).
package maps;

import java.util.HashMap;

public class BaseIdMap extends HashMap<Object, Object> {
}
