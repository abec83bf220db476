// Stand-in for media3 MediaMetadata (library code, not available here).
package app.keys;

public final class MediaMetadata {
}
