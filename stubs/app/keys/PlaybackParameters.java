// Stand-in for media3 PlaybackParameters (library code, not available here).
package app.keys;

public final class PlaybackParameters {
}
