// Stand-in for a function interface (library code, not available here).
package functional;

public interface ValueFunction<I, O> {
    O apply(I input);
}
