// Stand-in for DivKit DivChangeTransition.Bounds (library code, not available here).
package div;

import expr.Expression;

public abstract class ChangeBoundsTransition extends ChangeTransition {
    public Value value;

    public static class Value {
        public Expression duration, startDelay, interpolator;
    }
}
