// Stand-in for an attributes key (library code, not available here).
package attrs;

public class AttributeKey {
}
