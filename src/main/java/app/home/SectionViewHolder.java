/*
 * Section row holder whose nested list, title and container fields are not set by the constructor
 * and stay null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout container;

    public SectionViewHolder(View view) {
        super(view);
    }
}
