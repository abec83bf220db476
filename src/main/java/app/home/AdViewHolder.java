/*
 * Holds one ad row's view: adContainer is looked up from the row layout, and loaded starts false
 * for each new holder.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.cysalix.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public boolean loaded;
    public final RelativeLayout adContainer;

    public AdViewHolder(View view) {
        super(view);
        this.loaded = false;
        this.adContainer = view.findViewById(R.id.rl_ad_container);
    }
}
