// Stand-in for androidx.transition ChangeBounds (library code, not available here).
package transition;

public class ChangeBounds extends Transition {
}
