/*
 * Footer row holder with a nested list, a title and a container; the constructor sets none of
 * them, so each stays null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public FooterViewHolder(View view) {
        super(view);
    }
}
