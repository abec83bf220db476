/*
 * Reacts to an action on an item inside a nested list by recording the outer row's position on the
 * shared HomeAdapter and asking its tracker to show a message for the inner item. Mode 0 labels
 * the message with the category type, and any other mode with the event type.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemActionListener;
import com.cysalix.R;

public final class ResultCallback
implements ItemActionListener {
    public final HomeAdapter presenter;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public ResultCallback(HomeAdapter notificationPresenter, RecyclerView.ViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.presenter = notificationPresenter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onAction(int position) {
        switch (this.mode) {
            default: {
                HomeAdapter notificationPresenter = this.presenter;
                notificationPresenter.position = this.holder.getAbsoluteAdapterPosition();
                String message = notificationPresenter.context.getString(R.string.type_event);
                notificationPresenter.tracker.showMessage(position, message);
                break;
            }
            case 0: {
                HomeAdapter notificationPresenter = this.presenter;
                notificationPresenter.position = this.holder.getAbsoluteAdapterPosition();
                String message = notificationPresenter.context.getString(R.string.type_category);
                notificationPresenter.tracker.showMessage(position, message);
            }
        }
    }
}
