// Stand-in for a string helper (library code, not available here).
package text;

public final class Strings {
    public static String concat(String first, String second) {
        return null;
    }
}
