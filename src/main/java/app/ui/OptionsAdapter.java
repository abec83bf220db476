/*
 * Lists selectable entries for a PlayerControlView settings popup. A fixed header row sits at
 * position 0, followed by one row per entry of items, so row n shows items[n - 1]. mode picks the
 * header. Mode 0 shows an automatic choice, checked while no entry's group has an override in the
 * player's track selection parameters. Any other mode shows a none choice, checked while no
 * entry's flag is set. updateItems swaps in new entries and refreshes the owner's play icon, and
 * taps go to ClickHandler2 and RatingSubmitListener objects created here.
 */
package app.ui;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;

import app.player.ClickHandler2;

import androidx.media3.common.TrackSelectionParameters;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;

import lists.Holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.cysalix.R;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * owner and host are both set to the same PlayerControlView.
     */
    public final PlayerControlView owner;
    public final PlayerControlView host;
    public List items = new ArrayList<>();

    public OptionsAdapter(PlayerControlView controlView, int mode) {
        super();
        this.mode = mode;
        this.owner = controlView;
        this.host = controlView;
    }

    private void logMessage(String message) {
    }

    /**
     * Returns true on the first listed entry whose group key has an override in parameters; an
     * empty list gives false.
     */
    public boolean hasPurchase(TrackSelectionParameters parameters) {
        for (int i = 0; i < this.items.size(); i++) {
            TrackGroup key = ((PlayerControlView.TrackInformation) this.items.get(i)).adGroup.key;
            if (parameters.overrides.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    public void updateItems(List newItems) {
        boolean supported = false;
        // newItems must be a Holder, and its count field, not size(), bounds the scan.
        for (int i = 0; i < ((Holder) newItems).count; i++) {
            PlayerControlView.TrackInformation entry = (PlayerControlView.TrackInformation) ((Holder) newItems).get(i);
            // An entry counts as chosen when the flag at its own index in its group is set.
            if (entry.adGroup.flags[entry.index]) {
                supported = true;
                break;
            }
        }
        PlayerControlView owner = this.owner;
        ImageView icon = owner.playIcon;
        // Drawable and description change together between the owner's on and off pairs; with no
        // icon, the list is still replaced below.
        if (icon != null) {
            icon.setImageDrawable(supported ? owner.drawableOn : owner.drawableOff);
            String description = supported ? owner.descriptionOn : owner.descriptionOff;
            owner.playIcon.setContentDescription(description);
        }
        // This method calls no notify method, so a rebind must be requested separately before the
        // rows change.
        this.items = newItems;
    }

    public void bindItem(PlayerControlView.SubSettingViewHolder holder, int position) {
        switch (this.mode) {
            case 1: {
                this.bindOption(holder, position);
                // In mode 1, an entry row's check is reset from its flag alone, replacing the
                // visibility bindOption set from the override test.
                if (position > 0) {
                    PlayerControlView.TrackInformation entry = (PlayerControlView.TrackInformation) this.items.get(position - 1);
                    holder.checkView.setVisibility(entry.adGroup.flags[entry.index] ? 0 : 4);
                }
                return;
            }
            default: {
                this.bindOption(holder, position);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list shows nothing, not even the header; otherwise one extra row is added for
        // the header, e.g. 3 items give 4 rows.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    public final void bindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindItem((PlayerControlView.SubSettingViewHolder) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, group, false);
        return new PlayerControlView.SubSettingViewHolder(view);
    }

    public final void bindOption(PlayerControlView.SubSettingViewHolder holder, int position) {
        Player player = this.host.player;
        // With no player nothing is bound, so a recycled holder keeps its previous text and check
        // state.
        if (player == null) {
            return;
        }
        if (position == 0) {
            this.bindHeader(holder);
        } else {
            PlayerControlView.TrackInformation entry = (PlayerControlView.TrackInformation) this.items.get(position - 1);
            TrackGroup key = entry.adGroup.key;

            // The row is checked only when the player's parameters hold an override for the
            // entry's group and the entry's flag is set. The player must be an ExoPlayer, or the
            // cast throws ClassCastException.
            boolean selectedEntry = ((ExoPlayer) player).getTrackSelectionParameters().overrides.get(key) != null && entry.adGroup.flags[entry.index];
            holder.textView.setText(entry.value);
            holder.checkView.setVisibility(selectedEntry ? 0 : 4);
            // The listener captures the player, group key and entry current at bind time, with
            // code 0.
            holder.itemView.setOnClickListener(new RatingSubmitListener(this, player, key, entry, 0));
        }
    }

    public final void setLabel(String text) {
        switch (this.mode) {
            // Mode 0 writes the text into slot 1 of the owner's labelHolder.prices, which must be
            // a String array of at least two elements; other modes ignore the call.
            case 0:
                ((String[]) this.owner.labelHolder.prices)[1] = text;
                return;
            default:
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 1:
                this.bindItem((PlayerControlView.SubSettingViewHolder) viewHolder, position);
                return;
            default:
                // bindHolder ends in bindItem as well, whose default branch only calls bindOption.
                this.bindHolder(viewHolder, position);
                return;
        }
    }

    public final void bindHeader(PlayerControlView.SubSettingViewHolder holder) {
        int visibility;
        switch (this.mode) {
            case 0: {
                holder.textView.setText(R.string.exo_track_selection_auto);
                Player player = this.owner.player;
                // 4 hides the check while any listed group has an override; 0 shows it when none
                // has. bindOption has already made sure player is non-null, since owner and host
                // are the same view.
                visibility = this.hasPurchase(((ExoPlayer) player).getTrackSelectionParameters()) ? 4 : 0;
                holder.checkView.setVisibility(visibility);
                View.OnClickListener listener = new ClickHandler2(this, 8);
                holder.itemView.setOnClickListener(listener);
                return;
            }
            default: {
                holder.textView.setText(R.string.exo_track_selection_none);
                // The check starts visible and is hidden on the first entry whose flag is set, so
                // the none row is checked only when nothing is chosen.
                visibility = 0;
                for (int i = 0; i < this.items.size(); i++) {
                    PlayerControlView.TrackInformation entry = (PlayerControlView.TrackInformation) this.items.get(i);
                    if (entry.adGroup.flags[entry.index]) {
                        visibility = 4;
                        break;
                    }
                }
                holder.checkView.setVisibility(visibility);
                View.OnClickListener listener = new ClickHandler2(this, 10);
                holder.itemView.setOnClickListener(listener);
                return;
            }
        }
    }
}
