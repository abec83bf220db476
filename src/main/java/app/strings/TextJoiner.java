/*
 * Appends four strings to the given builder and returns its full text, earlier content included.
 */
package app.strings;

public final class TextJoiner {
    public static String join(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
