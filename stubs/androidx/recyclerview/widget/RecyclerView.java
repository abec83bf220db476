// Stand-in for AndroidX RecyclerView (library code, not available here).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A LinearLayout that creates and binds a view holder for every adapter item and arranges them
 * as its layout manager says (a vertical or horizontal list, or rows of a grid). Scrolling it
 * (scrollTo, smoothScrollToPosition) calls the scroll listeners; touches go to the item touch
 * listeners first.
 */
public class RecyclerView extends LinearLayout {
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * All three position getters return the same bound index here. In RecyclerView they can
         * differ, for example while updates are pending or with nested adapters.
         */
        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /**
         * Rebuilds every holder at once. RecyclerView instead marks its items stale and rebinds
         * only the ones it lays out, reusing holders.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract void arrange(RecyclerView parent, ArrayList<View> items);
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * This stub never calls it. RecyclerView passes a child's
         * requestDisallowInterceptTouchEvent on to each item touch listener.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class ItemAnimator {
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    Adapter adapter;
    LayoutManager layoutManager;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    OnItemTouchListener activeTouchListener;
    boolean scrollAfterLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * The animator is ignored, so adding, removing or changing items never animates here, unlike
     * RecyclerView.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /**
     * Creates and binds a fresh holder for every adapter item, with no recycling. RecyclerView
     * creates and binds holders only for the items it lays out.
     */
    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        ArrayList<View> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            items.add(holder.itemView);
        }
        layoutManager.arrange(this, items);
        scrollAfterLayout = true;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int unlimited = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (getOrientation() == VERTICAL) {
            super.measureChildWithMargins(child, widthSpec, widthUsed, unlimited, 0);
        } else {
            super.measureChildWithMargins(child, unlimited, 0, heightSpec, heightUsed);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollAfterLayout) {
            scrollAfterLayout = false;
            dispatchScrolled(0, 0);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        int count = getChildCount();
        return count == 0 ? 0 : getChildAt(count - 1).getBottom() + getPaddingBottom();
    }

    /** Position of the first item whose view shows below the scroll offset, or -1. */
    int firstVisiblePosition() {
        int[] rv = new int[2];
        int[] item = new int[2];
        getLocationInWindow(rv);
        for (ViewHolder holder : holders) {
            holder.itemView.getLocationInWindow(item);
            if (item[1] + holder.itemView.getHeight() > rv[1]) {
                return holder.position;
            }
        }
        return -1;
    }

    /** The item view under the point (x, y) of this list, or null. */
    public View findChildViewUnder(float x, float y) {
        int[] rv = new int[2];
        int[] item = new int[2];
        getLocationInWindow(rv);
        for (ViewHolder holder : holders) {
            holder.itemView.getLocationInWindow(item);
            float left = item[0] - rv[0];
            float top = item[1] - rv[1];
            if (x >= left && x < left + holder.itemView.getWidth() && y >= top && y < top + holder.itemView.getHeight()) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The adapter position of an item view, or -1. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    /** The view holder of an item view, or null. */
    public ViewHolder getChildViewHolder(View child) {
        // A view that is not an item gives null here. RecyclerView throws IllegalArgumentException
        // for a view that is not its direct child.
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Jumps in a single scrollBy instead of animating as RecyclerView does. A position at or past
     * the item count does nothing.
     */
    public void smoothScrollToPosition(int position) {
        if (position < holders.size()) {
            int[] rv = new int[2];
            int[] item = new int[2];
            getLocationInWindow(rv);
            holders.get(position).itemView.getLocationInWindow(item);
            scrollBy(0, item[1] - rv[1]);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** Gives the event to the listener that took the gesture, or offers it to all of them. */
    boolean dispatchToItemTouchListeners(MotionEvent e) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                activeTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dispatchToItemTouchListeners(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // ACTION_DOWN was offered already in onInterceptTouchEvent.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            dispatchToItemTouchListeners(e);
        }
        return true;
    }
}
