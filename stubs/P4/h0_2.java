// Stand-in for Guava RegularImmutableList (library code, not available here).
package P4;

public final class h0_2 {
    public static final h0_2 g = new h0_2();
}
