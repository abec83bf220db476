// Stand-in for DivKit's expression resolver (library code, not available here).
package expressions;

public class ExpressionResolver {
}
