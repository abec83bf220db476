// Stand-in for DivKit DivAppearanceTransition (library code, not available here).
package div;

public abstract class AppearanceTransition {
}
