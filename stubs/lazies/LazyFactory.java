// Stand-in for a lazy holder factory (library code, not available here).
package lazies;

import factories.LazyInitializer;

public final class LazyFactory {
    public static Object of(LazyInitializer initializer) {
        return null;
    }
}
