// Stand-in for media3 MediaItem.ClippingProperties (library code, not available here).
package A0;

public final class y_2 {
    public y_2(Fa.c_2 builder) {
    }
}
