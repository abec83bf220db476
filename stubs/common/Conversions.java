// Stand-in for library conversion helpers (library code, not available here).
package common;

import android.animation.TimeInterpolator;

import bits.IndexedSource;
import div.AnimationInterpolator;

public final class Conversions {
    public static int valueAfter(IndexedSource source, int index) {
        return 0;
    }

    public static TimeInterpolator toInterpolator(AnimationInterpolator interpolator) {
        return null;
    }
}
