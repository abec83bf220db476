package app.misc;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeAdapter;
import app.section.ListActionDispatcher;
import callbacks.DispatchListener;
import com.cysalix.R;

/**
 * Opens a tapped live post of a home feed row (kind 28 in search results, 26 on the home tab).
 * A premium post spends a credit, or without credits plays a rewarded ad first (DispatchListener
 * 11 or 14).
 */
public final class ItemCallback implements ListActionDispatcher {
    public final HomeAdapter target;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemCallback(HomeAdapter target, RecyclerView.ViewHolder holder, Boolean unused, int kind) {
        this.target = target;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void expand(int position) {
        target.position = holder.getAbsoluteAdapterPosition();
        target.tracker.showMessage(position, target.context.getString(R.string.type_live));
    }

    @Override
    public void collapse(int position) {
        if (target.listener.getCredit() != 0) {
            target.listener.refresh();
            expand(position);
            Context context = target.context;
            Toast.makeText(context, "Your Total Credit (" + target.listener.getCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        target.position = holder.getAbsoluteAdapterPosition();
        target.tracker.loadCredit(position, new DispatchListener(this, kind == 28 ? 11 : 14));
    }
}
