package app.section;

import android.view.View;

import com.cysalix.activity.MainActivity;

import app.home.HomeAdapter;

/**
 * The header of a home feed row whose posts have their own tab: kind 0 (recent posts) opens the
 * Recent tab, kind 1 (events) the Latest tab.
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
        MainActivity activity = (MainActivity) adapter.context;
        int tab = kind == 0 ? 4 : 1;
        activity.setActiveTab(tab);
        activity.openTab(tab);
    }
}
