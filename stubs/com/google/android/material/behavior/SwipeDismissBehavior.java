// Stand-in for Material Components SwipeDismissBehavior (library code, not available here).
package com.google.android.material.behavior;

import android.view.View;

public abstract class SwipeDismissBehavior<V extends View> {
    /** Swipe direction. */
    public int f;

    /** Whether the view can be swiped away. */
    public abstract boolean v(View view);
}
