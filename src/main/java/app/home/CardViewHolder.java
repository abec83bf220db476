package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for ImageListAdapter kind 1. It uses the same view ids as CategoryViewHolder.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final TextView title, subtitle;

    public CardViewHolder(View view) {
        super(view);
        this.image = view.findViewById(2131362371);
        this.title = view.findViewById(2131362956);
        this.subtitle = view.findViewById(2131362955);
    }
}
