// Stand-in for media3 Log (library code, not available here).
package platform;

public final class Logger {
    public static void info(String tag, String message) {
    }
}
