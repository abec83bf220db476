package app.cysalix.handlers;

/**
 * The drawer item and bottom tab that a back-stack tag returns to.
 */
public final class NavTarget {
    public final int menuItemId;
    public final int tabIndex;

    public NavTarget(int menuItemId, int tabIndex) {
        this.menuItemId = menuItemId;
        this.tabIndex = tabIndex;
    }
}
