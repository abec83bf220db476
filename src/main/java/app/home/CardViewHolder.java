/*
 * Caches a card row's image, title and premium-label views, looked up once from the inflated
 * layout so that binding a card only sets their content.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;
import com.cysalix.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final TextView title, subtitle;

    public CardViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.iv_card_image);
        this.title = view.findViewById(R.id.tv_card_title);
        this.subtitle = view.findViewById(R.id.tv_card_premium);
    }
}
