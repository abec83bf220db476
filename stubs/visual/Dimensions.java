// Stand-in for DivKit dimension conversion (library code, not available here).
package visual;

import android.util.DisplayMetrics;

import expr.ExpressionResolver;

public final class Dimensions {
    public static int toPixels(Object dimension, DisplayMetrics metrics, ExpressionResolver resolver) {
        return 0;
    }
}
