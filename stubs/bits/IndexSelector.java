// Stand-in for an unidentified library index selector (library code, not available here).
package bits;

public abstract class IndexSelector {
    public abstract int select(IndexedSource source);
}
