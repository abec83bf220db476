// Stand-in for media3 Assertions (library code, not available here).
package util;

public final class Assertions {
    public static void check(String message, boolean expression) {
    }
}
