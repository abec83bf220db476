/*
 * Binds a list of Card objects into one of three row styles fixed by kind: 0 gives category tiles,
 * 1 gives cards, and any other value gives section-item rows. HomeAdapter reaches the section-item
 * rows through the three-argument constructor, which always sets kind 2. Each row shows the card's
 * title, a Picasso-loaded image and a premium label, and gets a click listener built from the card
 * or from the row position. Whether the user is subscribed is read once from the private
 * "setting_app" preferences at construction, and a true value hides every premium label.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.squareup.picasso.Picasso;

import app.player.ClickHandler;
import callbacks.DispatchListener;
import app.model.Card;
import app.cache.CountedAdCache;
import app.util.ViewInflater;
import app.section.ItemViewHolder;
import app.section.ListActionDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter {

    public final int kind;
    public final List items;
    /**
     * Holds a ListActionDispatcher from the first constructor or a DispatchListener from the
     * second. Kinds 0 and 1 cast it to DispatchListener when binding.
     */
    public final Object callback;
    /**
     * Read only in the constructors, so a later subscription change shows only in adapters created
     * afterwards. A missing key reads as false.
     */
    public final Boolean subscribed;

    public ImageListAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, ListActionDispatcher listActionDispatcher) {
        // This constructor always produces section-item rows. HomeAdapter uses it for its live
        // sections.
        this.kind = 2;
        this.items = arrayList;
        this.callback = listActionDispatcher;
        new CountedAdCache(fragmentActivity, 10);
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("setting_app", 0);
        sharedPreferences.edit();
        this.subscribed = sharedPreferences.getBoolean("isSubscribed", false);
    }

    public ImageListAdapter(Context context, List list, DispatchListener dispatchListener, int i) {
        this.kind = i;
        // Both branches set the same fields in the same way; only kind, stored before the switch,
        // changes the row style chosen later.
        switch (i) {
            case 1:
                this.items = list;
                this.callback = dispatchListener;
                new CountedAdCache(context, 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences("setting_app", 0);
                sharedPreferences.edit();
                this.subscribed = sharedPreferences.getBoolean("isSubscribed", false);
                break;
            default:
                this.items = list;
                this.callback = dispatchListener;
                new CountedAdCache(context, 10);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("setting_app", 0);
                sharedPreferences2.edit();
                this.subscribed = sharedPreferences2.getBoolean("isSubscribed", false);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int i) {
        // Only kind 2 uses positions as ids. The other kinds fall back to RecyclerView.Adapter's
        // default, which returns RecyclerView.NO_ID.
        switch (this.kind) {
            case 2:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Card card = (Card) this.items.get(i);
                // Picasso's centerCrop needs a target size, so resize(300, 300) gives it one. The
                // placeholder is shown while loading and also when the load fails.
                Picasso.get().load(((Card) this.items.get(i)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).into(categoryViewHolder.image);
                categoryViewHolder.title.setText(card.title);
                // Subscribers never see the premium label.
                if (Boolean.TRUE.equals(this.subscribed)) {
                    categoryViewHolder.subtitle.setVisibility(8);
                } else {
                    // Visibility 0 is VISIBLE and 8 is GONE. For example, a premium card for a
                    // non-subscriber shows the label, and a non-premium card hides it without
                    // keeping its space.
                    categoryViewHolder.subtitle.setVisibility(((Card) this.items.get(i)).premium ? 0 : 8);
                }
                // The click listener receives the card itself plus code 11; card rows pass code 12
                // instead.
                categoryViewHolder.itemView.setOnClickListener(new ClickHandler(categoryViewHolder, (DispatchListener) this.callback, card, 11));
                break;
            case 1:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Card card2 = (Card) this.items.get(i);
                Picasso.get().load(((Card) this.items.get(i)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).into(cardViewHolder.image);
                cardViewHolder.title.setText(card2.title);
                if (Boolean.TRUE.equals(this.subscribed)) {
                    cardViewHolder.subtitle.setVisibility(8);
                } else {
                    cardViewHolder.subtitle.setVisibility(((Card) this.items.get(i)).premium ? 0 : 8);
                }
                cardViewHolder.itemView.setOnClickListener(new ClickHandler(cardViewHolder, (DispatchListener) this.callback, card2, 12));
                break;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.title.setText(((Card) this.items.get(i)).title);
                // Unlike kinds 0 and 1, no error drawable is set here; only the loading
                // placeholder is given.
                Picasso.get().load(((Card) this.items.get(i)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.placeholder_image).into(itemViewHolder.image);
                if (Boolean.TRUE.equals(this.subscribed)) {
                    itemViewHolder.subtitle.setVisibility(8);
                } else {
                    itemViewHolder.subtitle.setVisibility(((Card) this.items.get(i)).premium ? 0 : 8);
                }
                // The listener is given the adapter, the holder and the bind position i, rather
                // than the card object that kinds 0 and 1 pass.
                itemViewHolder.container.setOnClickListener(new ItemActionListener(this, itemViewHolder, i, 2));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored, because every row of one adapter uses the layout
        // chosen by kind.
        switch (this.kind) {
            case 0:
                return new CategoryViewHolder(ViewInflater.inflate(viewGroup, R.layout.row_category, viewGroup, false));
            case 1:
                return new CardViewHolder(ViewInflater.inflate(viewGroup, R.layout.row_card, viewGroup, false));
            default:
                // ItemViewHolder's fields are assigned here from row_section_item ids. The default
                // bind branch reads all four of them.
                View view = ViewInflater.inflate(viewGroup, R.layout.row_section_item, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                itemViewHolder.title = (TextView) view.findViewById(R.id.tv_section_item_title);
                itemViewHolder.image = (ImageHelperView) view.findViewById(R.id.iv_section_item_image);
                itemViewHolder.subtitle = (TextView) view.findViewById(R.id.tv_section_item_premium);
                itemViewHolder.container = (RelativeLayout) view.findViewById(R.id.rl_item_container);
                return itemViewHolder;
        }
    }
}
