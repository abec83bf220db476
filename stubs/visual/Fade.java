// Stand-in for DivKit's Fade transition (library code, not available here).
package visual;

import transition.Transition;

public class Fade extends Transition {
    public Fade(float alpha) {
    }

    public void setMode(int mode) {
    }
}
