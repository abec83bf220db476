// Stand-in for DivKit DivAppearanceTransition.Slide (library code, not available here).
package div;

import expr.Expression;

public abstract class SlideTransition extends AppearanceTransition {
    public Value value;

    public static class Value {
        public Object distance;
        public Expression edge, duration, startDelay, interpolator;
    }
}
