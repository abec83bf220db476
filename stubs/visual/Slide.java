// Stand-in for DivKit's Slide transition (library code, not available here).
package visual;

import transition.Transition;

public class Slide extends Transition {
    public Slide(int distance, int gravity) {
    }

    public void setMode(int mode) {
    }
}
