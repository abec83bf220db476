// Stand-in for media3's player error event (library code, not available here).
package G1;

public final class b_2 {
    public b_2(int kind) {
    }
}
