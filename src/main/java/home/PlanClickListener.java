package home;

import android.view.View;

import app.ui.ChoiceAdapter;

/** A tap on a plan row (kind 0) or on its radio button (kind 1) chooses that plan. */
public final class PlanClickListener implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final int position;
    public final int kind;

    public PlanClickListener(ChoiceAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.selected = position;
        adapter.notifyDataSetChanged();
    }
}
