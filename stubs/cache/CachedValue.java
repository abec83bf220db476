// Stand-in for a kotlinx.serialization cached value (library code, not available here).
package cache;

import java.lang.ref.Reference;

import factory.BoundFactory;

public abstract class CachedValue {
    public Reference<Object> ref;

    public abstract Object getOrCompute(BoundFactory factory);
}
