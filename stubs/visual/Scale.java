// Stand-in for DivKit's Scale transition (library code, not available here).
package visual;

import transition.Transition;

public class Scale extends Transition {
    public Scale(float scale, float pivotX, float pivotY) {
    }

    public void setMode(int mode) {
    }
}
