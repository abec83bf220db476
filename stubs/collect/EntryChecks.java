// Stand-in for Guava collection argument checks (library code, not available here).
package collect;

public final class EntryChecks {
    public static void checkEntryNotNull(Object key, Object value) {
    }
}
