// Stand-in for media3 MediaItem.LiveConfiguration.Builder (library code, not available here).
package A0;

public final class z_2 {
}
