// Stand-in for a Kotlin enum ordinal mapping (library code, not available here).
package enums;

public final class Ordinals {
    public static int of(int value) {
        return 0;
    }
}
