// Stand-in for a Guava multimap value collection (library code, not available here).
package collect;

public abstract class ValueCollection {
    public abstract void add(String value);
}
