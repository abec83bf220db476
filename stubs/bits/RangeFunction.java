// Stand-in for an unidentified library function interface (library code, not available here).
package bits;

public interface RangeFunction {
    Object apply(Object input);

    boolean isActive();
}
