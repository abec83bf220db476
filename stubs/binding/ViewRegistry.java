// Stand-in for a DivKit view-id registry (library code, not available here).
package binding;

public abstract class ViewRegistry {
    public abstract int idFor(String id);
}
