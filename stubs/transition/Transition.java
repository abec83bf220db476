// Stand-in for androidx.transition Transition (library code, not available here).
package transition;

import android.animation.TimeInterpolator;

public class Transition {
    public long duration;
    public long startDelay;
    public TimeInterpolator interpolator;

    public void addTarget(int targetId) {
    }
}
