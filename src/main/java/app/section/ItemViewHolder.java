package app.section;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A live post of a home feed row. ImageListAdapter sets the fields.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageHelperView image;
    public RelativeLayout container;

    public ItemViewHolder(View view) {
        super(view);
    }
}
