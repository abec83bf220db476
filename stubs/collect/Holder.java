// Stand-in for a Guava immutable list (library code, not available here).
package collect;

public class Holder {
}
