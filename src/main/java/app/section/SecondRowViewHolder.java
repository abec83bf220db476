package app.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A home feed row of events: its title, its header and its list. HomeAdapter sets the fields.
 */
public final class SecondRowViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public SecondRowViewHolder(View view) {
        super(view);
    }
}
