// Stand-in for media3 MediaItem.ClippingConfiguration.Builder (library code, not available here).
package Fa;

public final class c_2 {
    public c_2(boolean unused) {
    }
}
