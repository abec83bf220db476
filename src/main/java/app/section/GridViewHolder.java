package app.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A home feed row of recent posts: its title, its header and its list. HomeAdapter sets the fields.
 */
public final class GridViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public GridViewHolder(View view) {
        super(view);
    }
}
