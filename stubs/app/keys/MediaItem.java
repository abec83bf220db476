// Stand-in for media3 MediaItem (library code, not available here).
package app.keys;

public final class MediaItem {
}
