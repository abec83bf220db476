/*
 * Joins five parts, the two ints as decimal digits, into a builder that callers may extend.
 */
package app.common;

public final class Clock {
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
