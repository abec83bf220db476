// Stand-in for media3 TrackGroup (library code, not available here).
package keys;

public final class ProductKey {
}
