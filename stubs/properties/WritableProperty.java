// Stand-in for a Kotlin read-write property delegate (library code, not available here).
package properties;

import reflection.PropertyRef;

public interface WritableProperty {
    void setValue(Object thisRef, PropertyRef property, Object value);
}
