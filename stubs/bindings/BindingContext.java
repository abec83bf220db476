// Stand-in for DivKit's binding context (library code, not available here).
package bindings;

public class BindingContext {
}
