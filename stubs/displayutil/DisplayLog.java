// Stand-in for Firebase In-App Messaging's logging helper (library code, not available here).
package displayutil;

public final class DisplayLog {
    public static void debug(String message) {
    }
}
