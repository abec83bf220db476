// Stand-in for media3 DrmSessionManager (library code, not available here).
package O0;

public final class h_2 {
    public static final h_2 a = new h_2();
}
