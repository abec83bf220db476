// Stand-in for DivKit ExpressionResolver (library code, not available here).
package expr;

public class ExpressionResolver {
}
