// Stand-in for an obfuscated AndroidX helper class (library code, not available here).
package androidx.appcompat.app;

public final class a_2 {
    /** Throws IllegalStateException with the message unless the state holds. */
    public static void Y(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
