// Stand-in for AndroidX GridLayoutManager (library code, not available here).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lays the items out in rows of span count columns; an item takes as many columns as the span
 * size lookup gives it.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    int spanCount;
    /** Span size lookup. */
    public SpanSizeLookup L;

    public GridLayoutManager(int spanCount) {
        super(LinearLayout.VERTICAL);
        this.spanCount = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    /** Sets the span count. */
    public void I1(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    void arrange(RecyclerView parent, ArrayList<View> items) {
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < items.size(); i++) {
            int span = Math.min(L == null ? 1 : L.getSpanSize(i), spanCount);
            if (row == null || used + span > spanCount) {
                row = new LinearLayout(parent.getContext());
                row.setWeightSum(spanCount);
                parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            row.addView(items.get(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }
}
