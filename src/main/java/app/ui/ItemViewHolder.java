/*
 * Holds the title, subtitle and icon views of one player settings row and attaches a ClickHandler2
 * with code 9 to the whole row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.ClickHandler2;

import com.cysalix.R;

import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView host;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public ItemViewHolder(PlayerControlView host, View view) {
        super(view);
        this.host = host;
        // The row is made focusable explicitly only below API level 26; from 26 on, the layout's
        // own focusability is left unchanged.
        if (Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(R.id.top_text);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle_text);
        this.iconView = (ImageView) view.findViewById(R.id.player_icon);
        view.setOnClickListener(new ClickHandler2(this, 9));
    }
}
