// Stand-in for an R8 enum ordinal helper (library code, not available here).
package enums;

public final class EnumSupport {
    public static int ordinal(int value) {
        return 0;
    }
}
