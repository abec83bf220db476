// Stand-in for media3-ui PlayerControlViewLayoutManager animations (library code, not available here).
package app.ui;

import android.animation.Animator;

public final class AnimatedControls {
    public Animator showAnimator;
    public Animator hideAnimator;

    public final void resetHideCallbacks() {
    }
}
