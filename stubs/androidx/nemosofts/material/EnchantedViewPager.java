// Stand-in for the nemosofts library's EnchantedViewPager (library code, not available here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {
    /** Fades side pages. */
    public boolean b;
    /** Scales side pages. */
    public boolean c;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
