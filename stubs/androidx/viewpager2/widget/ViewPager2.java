// Stand-in for AndroidX ViewPager2 (library code, not available here).
package androidx.viewpager2.widget;

public abstract class ViewPager2 {
    public boolean userInputEnabled;

    public abstract int getCurrentItem();

    public abstract void setCurrentItem(int item, boolean smoothScroll);
}
