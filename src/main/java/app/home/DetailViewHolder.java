package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView image;
    public final RelativeLayout container;
    public final TextView label, description;

    /**
     * The description and container lookups go through itemView, which is the same view passed to
     * super.
     */
    public DetailViewHolder(View view) {
        super(view);
        this.label = view.findViewById(2131362962);
        this.image = view.findViewById(2131362361);
        this.description = this.itemView.findViewById(2131362937);
        this.container = this.itemView.findViewById(2131362721);
    }
}
