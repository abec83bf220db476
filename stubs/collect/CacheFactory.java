// Stand-in for Guava immutable collection factories (library code, not available here).
package collect;

public final class CacheFactory {
    public static Builder builder() {
        return null;
    }

    public static Object copyOf(Holder holder) {
        return null;
    }

    public static ValueCollection newCollection(int expectedSize) {
        return null;
    }

    public abstract static class Builder {
        public abstract void add(Object element);

        public abstract Holder build();
    }
}
