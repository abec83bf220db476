// Stand-in for AndroidX ActionBar (library code, not available here).
package androidx.appcompat.app;

/**
 * Sets the title and home button of the Toolbar-backed framework action bar.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Display home as up. */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Enables the home button. */
    public void n() {
        bar.setHomeButtonEnabled(true);
    }

    /** Title. */
    public void t(CharSequence title) {
        bar.setTitle(title);
    }
}
