/*
 * Caches a category tile's image, title and premium-label views. It uses the same view ids as the
 * card row, so both row layouts must define these ids.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;
import com.cysalix.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final TextView title, subtitle;

    public CategoryViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.iv_card_image);
        this.title = view.findViewById(R.id.tv_card_title);
        this.subtitle = view.findViewById(R.id.tv_card_premium);
    }
}
