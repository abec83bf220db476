// Stand-in for AndroidX ViewPager's obfuscated base name (library code, not available here).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class l_2 extends FrameLayout {
    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
