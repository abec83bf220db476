package app.section;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home feed's banner ad row. HomeAdapter sets the container.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public BannerViewHolder(View view) {
        super(view);
    }
}
