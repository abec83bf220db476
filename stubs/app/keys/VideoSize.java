// Stand-in for media3 VideoSize (library code, not available here).
package app.keys;

public final class VideoSize {
}
