// Stand-in for DivKit's separator delimiter style (library code, not available here).
package divs;

import expressions.ExpressionResolver;

public class DelimiterStyle {
    public Expression color;
    public Expression orientation;

    public interface Expression {
        Object evaluate(ExpressionResolver resolver);
    }
}
