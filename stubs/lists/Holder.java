// Stand-in for Guava ImmutableList (library code, not available here).
package lists;

import java.util.AbstractList;

public abstract class Holder<E> extends AbstractList<E> {
    public int count;
}
