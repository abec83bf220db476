// Stand-in for DivKit DivChangeTransition (library code, not available here).
package div;

public abstract class ChangeTransition {
}
