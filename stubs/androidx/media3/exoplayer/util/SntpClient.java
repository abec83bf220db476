// Stand-in for media3 SntpClient (library code, not available here).
package androidx.media3.exoplayer.util;

public final class SntpClient {
    public static Object lock;
    public static boolean initialized;
}
