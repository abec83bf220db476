// Stand-in for a Kotlin read-write property delegate (library code, not available here).
package property;

import reflect.PropertyInfo;

public interface WritableProperty {
    void setValue(Object thisRef, PropertyInfo property, Object value);
}
