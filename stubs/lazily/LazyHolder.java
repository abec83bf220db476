// Stand-in for a lazy holder (library code, not available here).
package lazily;

public class LazyHolder {
    public Object value;
}
