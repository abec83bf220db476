// Stand-in for media3-ui PlayerControlViewLayoutManager (library code, not available here).
package androidx.media3.ui;

import android.view.View;

public final class PlayerControlViewLayoutManager {
    public View container;
    public View first;
    public View lead;
    public View trail;
    public View second;
    public boolean stacked;

    public static int measureWidth(View view) {
        return 0;
    }
}
