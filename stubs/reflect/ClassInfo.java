// Stand-in for Kotlin KClass (library code, not available here).
package reflect;

public class ClassInfo {
}
