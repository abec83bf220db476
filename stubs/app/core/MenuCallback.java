// Stand-in for AndroidX AppCompat PopupMenu menu callback (library code, not available here).
package app.core;

public final class MenuCallback {
    public MenuCallback(app.misc.PopupMenuState state, int kind) {
    }
}
