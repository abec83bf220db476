/*
 * Holds one notification row: the constructor looks up the title, date, message and container
 * views once by id, so binding code can reuse these final fields without searching the layout
 * again.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView, dateView, messageView;
    public final RelativeLayout container;

    public NotificationViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.title_tv);
        dateView = view.findViewById(R.id.date_tv);
        messageView = view.findViewById(R.id.message_tv);
        container = view.findViewById(R.id.container);
    }
}
