// Stand-in for media3 Util (library code, not available here).
package app.support;

public final class Fields {
    public static String key(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String normalize(String languageCode) {
        return languageCode;
    }
}
