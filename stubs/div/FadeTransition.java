// Stand-in for DivKit DivAppearanceTransition.Fade (library code, not available here).
package div;

import expr.Expression;

public abstract class FadeTransition extends AppearanceTransition {
    public Value value;

    public static class Value {
        public Expression alpha, duration, startDelay, interpolator;
    }
}
