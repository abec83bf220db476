/*
 * Serves three RecyclerView lists, picked by constructor. One is a player settings menu of labels,
 * subtitles and icons; one is a notification list with a trailing progress row; one is a list of
 * cards with a title and an image. The five untyped fields change meaning with kind, so each
 * override switches on kind and casts. In settings mode, rows whose commands the player lacks are
 * shrunk to zero size rather than removed, so positions stay aligned with the label and icon
 * arrays. The progress footer's bar is reached through a static field on ProgressHolder, set when
 * that row is created.
 */
package app.ui;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import app.misc.Holder;

import app.home.ItemActionListener;
import app.home.NotificationViewHolder;
import app.home.ProgressHolder;

import app.cache.CountedAdCache;

import api.ApiClient;

import app.session.UserSession;

import app.model.Card;
import models.NotificationItem;

import app.home.DetailViewHolder;

import app.util.ViewInflater;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class PanelAdapter extends RecyclerView.Adapter {
    /**
     * 0 for settings, 1 for notifications and 2 for cards, depending on the constructor used.
     */
    public final int kind;
    /**
     * Holds the PlayerControlView in settings mode, a UserSession in notification mode and the
     * boxed isSubscribed flag in card mode.
     */
    public final Object host;
    public final Object labels;
    /**
     * Holds the settings subtitles, a Context or the card list, depending on kind.
     */
    public final Object prices;
    public final Object icons;

    public PanelAdapter(PlayerControlView controlView, String[] labels, Drawable[] icons) {
        super();
        this.kind = 0;
        this.host = controlView;
        this.labels = labels;
        // Subtitle slots start as null, one per label, so rows show no subtitle until one is
        // written.
        this.prices = new String[labels.length];
        this.icons = icons;
    }

    public PanelAdapter(FragmentActivity activity, ArrayList cards, Holder holder) {
        super();
        this.kind = 2;
        this.labels = activity;
        this.prices = cards;
        this.icons = holder;
        new CountedAdCache(activity, 10);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_app", 0);
        sharedPreferences.edit();
        // The isSubscribed flag is read from the setting_app preferences, with false when absent,
        // and kept boxed in host.
        this.host = sharedPreferences.getBoolean("isSubscribed", false);
    }

    public PanelAdapter(Context context, List notifications) {
        super();
        this.kind = 1;
        this.labels = notifications;
        this.prices = context;
        this.icons = new ApiClient(context);
        this.host = new UserSession(context);
    }

    public boolean isPositionEnabled(int position) {
        PlayerControlView owner = (PlayerControlView) this.host;
        Player player = owner.player;
        if (player == null) {
            return false;
        }
        // Position 0 needs one player command and position 1 needs two; any later position is
        // always enabled, and every position is disabled while no player is attached.
        if (position != 0) {
            if (position != 1) {
                return true;
            }
            return ((Player.Commands) player).isCommandAvailable(30) && ((Player.Commands) owner.player).isCommandAvailable(29);
        }
        return ((Player.Commands) player).isCommandAvailable(13);
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                return ((String[]) this.labels).length;
            }
            case 1: {
                // One row past the notifications is the progress footer, so an empty list still
                // yields 1 row.
                return ((List) this.labels).size() + 1;
            }
            default: {
                return ((List) this.prices).size();
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0: {
                return position;
            }
            case 1: {
                return position;
            }
            default: {
                return position;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 1: {
                // The footer at position size gets type 0 and every notification row gets 1. With
                // 3 notifications, position 3 gives 1 ^ 1 = 0 and position 0 gives 0 ^ 1 = 1;
                // onCreateViewHolder picks layouts from these values.
                return (position == ((List) this.labels).size() ? 1 : 0) ^ 1;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                if (this.isPositionEnabled(position)) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; a disabled row gets 0 by 0, so
                    // it takes no space while keeping its position.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                } else {
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                holder.titleView.setText(((String[]) this.labels)[position]);
                String subtitle = ((String[]) this.prices)[position];
                TextView subtitleView = holder.subtitleView;
                if (subtitle == null) {
                    // 8 is View.GONE, so a missing subtitle or icon frees its space instead of
                    // leaving a gap.
                    subtitleView.setVisibility(8);
                } else {
                    subtitleView.setVisibility(0);
                    subtitleView.setText(subtitle);
                }
                Drawable drawable = ((Drawable[]) this.icons)[position];
                ImageView iconView = holder.iconView;
                if (drawable == null) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setVisibility(0);
                    iconView.setImageDrawable(drawable);
                }
                return;
            }
            case 1: {
                if (viewHolder instanceof NotificationViewHolder) {
                    NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
                    TextView titleView = holder.titleView;
                    List notifications = (List) this.labels;
                    titleView.setText(((NotificationItem) notifications.get(position)).title);
                    String date = ((NotificationItem) notifications.get(position)).date;
                    holder.dateView.setText(date);
                    String body = ((NotificationItem) notifications.get(position)).body;
                    holder.messageView.setText(body);
                    ItemActionListener listener = new ItemActionListener(this, position, viewHolder);
                    holder.container.setOnClickListener(listener);
                } else if (this.getItemCount() == 1) {
                    ProgressHolder.progressBar.setVisibility(8);
                }
                return;
            }
            default: {
                DetailViewHolder holder = (DetailViewHolder) viewHolder;
                TextView titleView = holder.label;
                List cards = (List) this.prices;
                titleView.setText(((Card) cards.get(position)).title);
                // Images are resized to 300 by 300, and the placeholder drawable shows until
                // loading finishes.
                Picasso.get().load(((Card) cards.get(position)).imageUrl).resize(300, 300).placeholder(R.drawable.placeholder_image).into(holder.image);
                // The card listener gets the holder, the position and code 3.
                ItemActionListener listener = new ItemActionListener(this, holder, position, 3);
                holder.container.setOnClickListener(listener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (this.kind) {
            case 0: {
                PlayerControlView controlView = (PlayerControlView) this.host;
                View view = LayoutInflater.from(controlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, group, false);
                return new ItemViewHolder(controlView, view);
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder;
                if (viewType == 1) {
                    View view = ViewInflater.inflate(group, R.layout.row_notification, group, false);
                    viewHolder = new NotificationViewHolder(view);
                } else {
                    View view = ViewInflater.inflate(group, R.layout.row_progress, group, false);
                    viewHolder = new ProgressHolder(view);
                    // The bar is kept in a static field, so it refers to the most recently created
                    // footer of any instance, and binding the footer depends on this having run
                    // first.
                    ProgressHolder.progressBar = (ProgressBar) view.findViewById(R.id.pb_load_more);
                }
                return viewHolder;
            }
            default: {
                View view = ViewInflater.inflate(group, R.layout.row_detail, group, false);
                return new DetailViewHolder(view);
            }
        }
    }

}
