// Stand-in for DivKit overflow menu data (library code, not available here).
package app.popup;

public final class MenuData {
    public Object scope;
    public Object entries;
    public Object owner;
}
