// Stand-in for AndroidX ActionMenuPresenter under its obfuscated name (library code, not available here).
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public abstract class l_2 {
    /** Menu. */
    public MenuModel d;
    /** Presenter callback. */
    public PresenterCallback g;
    /** Opened submenu item id. */
    public int A;
}
