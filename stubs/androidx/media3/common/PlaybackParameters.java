// Stand-in for media3 PlaybackParameters (library code, not available here).
package androidx.media3.common;

public final class PlaybackParameters {
}
