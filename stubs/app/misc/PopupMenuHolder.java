// Stand-in for DivKit overflow menu holder (library code, not available here).
package app.misc;

public final class PopupMenuHolder {
    public Object menuData;
}
