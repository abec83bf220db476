// Stand-in for Guava ImmutableList (library code, not available here).
package P4;

public final class L_2 {
    public static final J_2 c = new J_2();
}
