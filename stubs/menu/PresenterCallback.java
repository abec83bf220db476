// Stand-in for appcompat MenuPresenter.Callback (library code, not available here).
package menu;

public interface PresenterCallback {
    void notifyMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
