// Stand-in for an unidentified library indexed source (library code, not available here).
package bits;

public abstract class IndexedSource {
    public abstract boolean matches(int index);

    public abstract int valueAt(int index);
}
