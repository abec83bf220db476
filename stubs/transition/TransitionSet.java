// Stand-in for androidx.transition TransitionSet (library code, not available here).
package transition;

public class TransitionSet extends Transition {
    public void setDuration(long duration) {
    }

    public void addTransition(Transition transition) {
    }

    public void setOrdering(int ordering) {
    }
}
