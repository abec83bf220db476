/*
 * Caches a detail row's title, image, description and item container. The description and
 * container are looked up through itemView, which is the same view the constructor receives, so
 * all four lookups search one layout tree.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;
import com.cysalix.R;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final RelativeLayout container;
    public final TextView label, description;

    public DetailViewHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.tv_detail_title);
        this.image = view.findViewById(R.id.iv_detail_image);
        this.description = this.itemView.findViewById(R.id.tv_detail_description);
        this.container = this.itemView.findViewById(R.id.rl_item_container);
    }
}
