// Stand-in for a lazy component initializer (library code, not available here).
package factories;

import inject.ComponentProvider;

public class LazyInitializer {
    public LazyInitializer(ComponentProvider provider, int kind) {
    }
}
