// Stand-in for the nemosofts library's SmoothCheckBox (library code, not available here).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
