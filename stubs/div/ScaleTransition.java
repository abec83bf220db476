// Stand-in for DivKit DivAppearanceTransition.Scale (library code, not available here).
package div;

import expr.Expression;

public abstract class ScaleTransition extends AppearanceTransition {
    public Value value;

    public static class Value {
        public Expression scale, pivotX, pivotY, duration, startDelay, interpolator;
    }
}
