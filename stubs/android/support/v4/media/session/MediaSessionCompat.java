// Stand-in for androidx.media MediaSessionCompat (library code, not available here).
package android.support.v4.media.session;

public class MediaSessionCompat {
    public static final class Token {
    }
}
