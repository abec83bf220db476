// Stand-in for media3 MediaItem.LiveConfiguration (library code, not available here).
package A0;

public final class A_2 {
    public A_2(z_2 builder) {
    }
}
