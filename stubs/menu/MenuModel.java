// Stand-in for appcompat MenuBuilder (library code, not available here).
package menu;

public abstract class MenuModel {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
