// Stand-in for RxJava ObjectHelper null checks (library code, not available here).
package checks;

public final class NullChecks {
    public static void requireNonNull(Object value, String message) {
    }
}
