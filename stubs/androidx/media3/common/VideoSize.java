// Stand-in for media3 VideoSize (library code, not available here).
package androidx.media3.common;

public final class VideoSize {
}
