// Stand-in for media3 Util time conversion (library code, not available here).
package media;

public final class MediaUtil {
    public static long msToUs(long timeMs) {
        return 0;
    }
}
