// Stand-in for media3 Assertions (library code, not available here).
package androidx.media3.common.util;

public final class Assertions {
    public static void check(String message, boolean expression) {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            // Throws IllegalStateException here; media3's checkNotNull throws
            // NullPointerException.
            throw new IllegalStateException();
        }
    }
}
