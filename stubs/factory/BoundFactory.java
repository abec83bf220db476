// Stand-in for a kotlinx.serialization cache factory (library code, not available here).
package factory;

import reflect.ClassInfo;

public class BoundFactory {
    public BoundFactory(int kind, Object owner, ClassInfo type) {
    }
}
