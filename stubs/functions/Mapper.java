// Stand-in for an RxJava Function interface (library code, not available here).
package functions;

public interface Mapper {
    Object apply(Object input);
}
