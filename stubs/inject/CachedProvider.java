// Stand-in for a caching component provider (library code, not available here).
package inject;

public final class CachedProvider {
    public static Object of(Object factory) {
        return null;
    }
}
