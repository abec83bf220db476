// Stand-in for AndroidX LinearLayoutManager (library code, not available here).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lays the items out in one vertical (1) or horizontal (0) line.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(LinearLayout.VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    void arrange(RecyclerView parent, ArrayList<View> items) {
        parent.setOrientation(orientation);
        for (View item : items) {
            parent.addView(item);
        }
    }

    /** Position of the first visible item. */
    public int g1() {
        return recyclerView.firstVisiblePosition();
    }
}
