// Stand-in for Guava ImmutableCollection (library code, not available here).
package P4;

public final class J_2 {
}
