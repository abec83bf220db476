// Stand-in for media3 SntpClient (library code, not available here).
package ntp;

public final class TimeClient {
    public static Object lock;
    public static boolean initialized;
}
