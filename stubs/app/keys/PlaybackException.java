// Stand-in for media3 PlaybackException (library code, not available here).
package app.keys;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
