// Stand-in for DivKit overflow menu item click listener (library code, not available here).
package app.action;

public final class MenuItemClickListener {
    public MenuItemClickListener(Object host, app.model.MenuEntry entry, Object resolver, androidx.appcompat.widget.u_2 owner, int position) {
    }
}
