package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for ImageListAdapter kind 0. The subtitle's visibility marks premium cards.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final TextView title, subtitle;

    public CategoryViewHolder(View view) {
        super(view);
        this.image = view.findViewById(2131362371);
        this.title = view.findViewById(2131362956);
        this.subtitle = view.findViewById(2131362955);
    }
}
