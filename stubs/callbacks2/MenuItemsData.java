// Stand-in for DivKit overflow menu scope (library code, not available here).
package callbacks2;

public final class MenuItemsData {
    public Object host;
    public Object resolver;
}
