// Stand-in for a DivKit TransitionSet helper (library code, not available here).
package visual;

import java.util.List;

import transition.TransitionSet;

public final class TransitionTargets {
    public static void addAll(TransitionSet set, List<?> transitions) {
    }
}
