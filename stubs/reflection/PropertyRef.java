// Stand-in for Kotlin KProperty (library code, not available here).
package reflection;

public class PropertyRef {
}
