// Stand-in for the nemosofts library's ImageHelperView (library code, not available here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageHelperView extends ImageView {
    public ImageHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
