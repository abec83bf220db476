// Stand-in for Kotlin KProperty (library code, not available here).
package reflect;

public class PropertyInfo {
}
