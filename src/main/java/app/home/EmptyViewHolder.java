/*
 * Row holder for an empty slot; its container field stays null until something assigns it.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public EmptyViewHolder(View view) {
        super(view);
    }
}
