// Stand-in for DivKit TypeHelper (library code, not available here).
package typing;

public interface TypeHelper {
    Object getJsonArray();

    boolean isJsonArray(Object value);
}
