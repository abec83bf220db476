// Stand-in for AndroidX ViewPager (library code, not available here).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Has its adapter create every page and shows the current one.
 */
public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    final ArrayList<Object> pages = new ArrayList<>();
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        setCurrentItem(0);
    }

    /**
     * An out-of-range item throws here, where the real ViewPager clamps it.
     */
    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, pages.get(item)) ? VISIBLE : GONE);
        }
    }

    /**
     * Empty here, while the real ViewPager stores the margin and lays the pages out again.
     */
    public void setPageMargin(int marginPixels) {
    }
}
