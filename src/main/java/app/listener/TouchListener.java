package app.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.PostAdapter;

/**
 * Reports a single tap on a list item to the listener, with the item's adapter position.
 */
public final class TouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector detector;
    public final ItemActionListener listener;

    public TouchListener(Context context, ItemActionListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // A locked premium post is left to its own click, which spends a credit first.
        if (child != null && detector.onTouchEvent(e) && !(rv.getAdapter() instanceof PostAdapter
                && ((PostAdapter) rv.getAdapter()).isLocked(rv.getChildAdapterPosition(child)))) {
            listener.onAction(rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
