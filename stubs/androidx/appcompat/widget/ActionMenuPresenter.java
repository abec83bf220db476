// Stand-in for AndroidX ActionMenuPresenter (library code, not available here).
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public abstract class ActionMenuPresenter {
    /** Menu. */
    public MenuModel d;
    /** Presenter callback. */
    public PresenterCallback g;
    /** Opened submenu item id. */
    public int A;
}
