// Stand-in for DivKit Expression, the type of the div.* transition fields (library code, not available here).
package expr;

public abstract class Expression {
    public abstract Object evaluate(ExpressionResolver resolver);
}
