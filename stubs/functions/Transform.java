// Stand-in for a Kotlin function type (library code, not available here).
package functions;

public interface Transform {
    Object invoke(Object value);
}
