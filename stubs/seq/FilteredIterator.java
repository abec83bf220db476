// Stand-in for a Kotlin filtering sequence iterator (library code, not available here).
package seq;

import java.util.Iterator;

public class FilteredIterator implements Iterator<Object> {
    public FilteredIterator(FilteredSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
