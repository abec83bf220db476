// Stand-in for media3 DefaultDrmSessionManagerProvider (library code, not available here).
package O0;

public final class b_2 {
    public b_2(int kind) {
    }

    public final h_2 c(A0.F_2 mediaItem) {
        return h_2.a;
    }
}
