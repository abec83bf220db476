package app.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeAdapter;
import app.player.ClickHandler;

/**
 * The header of a home feed row, kind 0 (recent posts) or 1 (events): opens that row's own
 * collection, as the other rows' headers do.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int kind;

    public SectionClickListener(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        new ClickHandler(10, adapter, ((RecyclerView) row.getParent()).getChildViewHolder(row)).onClick(view);
    }
}
