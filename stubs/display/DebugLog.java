// Stand-in for Firebase In-App Messaging's logging helper (library code, not available here).
package display;

public final class DebugLog {
    public static void log(String message) {
    }
}
