// Stand-in for an R8 enum ordinal helper (library code, not available here).
package enums;

public final class EnumIndex {
    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}
