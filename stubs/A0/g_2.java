// Stand-in for media3 AudioAttributes (library code, not available here).
package A0;

public final class g_2 {
    public g_2(int contentType) {
    }
}
