// Stand-in for AndroidX ViewPager2 under its obfuscated name (library code, not available here).
package androidx.viewpager2.widget;

public abstract class n_2 {
    /** User input enabled. */
    public boolean t;

    public abstract int getCurrentItem();

    /** Sets the current item. */
    public abstract void d(int item, boolean smoothScroll);
}
