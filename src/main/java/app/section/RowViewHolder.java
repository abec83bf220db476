package app.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A home feed row of categories: its title, its header and its list. HomeAdapter sets the fields.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public RowViewHolder(View view) {
        super(view);
    }
}
