package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import adapters.PostActionListener;
import app.model.Card;

/**
 * The post grid of the feeds and post lists. A null item is an ad slot, filled with the next
 * loaded native ad. A tapped post goes to the callback: a premium post, unless the user is
 * subscribed, as onCreditSelected, any other as onTabSelected.
 */
public final class PostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final Object callback;
    public final ArrayList ads = new ArrayList<>();
    public final Boolean subscribed;

    public PostAdapter(Activity context, ArrayList items, Object callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.subscribed = context.getSharedPreferences("setting_app", 0).getBoolean("isSubscribed", false);
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    /** A premium post the user has not subscribed for: a tap on it goes to the credit gate. */
    public final boolean isLocked(int position) {
        Object item = items.get(position);
        return item instanceof Card && ((Card) item).premium && !Boolean.TRUE.equals(subscribed);
    }

    public final void addAds(ArrayList loaded) {
        ads.clear();
        ads.addAll(loaded);
        notifyDataSetChanged();
    }

    /**
     * The list keeps no row above its posts, so only the posts are shown again.
     */
    public final void hideHeader() {
        notifyDataSetChanged();
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(group.getContext()).inflate(com.cysalix.R.layout.row_post_ad, group, false));
        }
        return new CardViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_card, group, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            bindAd((AdViewHolder) holder, position);
            return;
        }
        CardViewHolder cardHolder = (CardViewHolder) holder;
        Card card = (Card) items.get(position);
        cardHolder.title.setText(card.title);
        if (!card.imageUrl.isEmpty()) {
            Picasso.get().load(card.imageUrl).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).into(cardHolder.image);
        }
        boolean locked = isLocked(position);
        cardHolder.subtitle.setVisibility(locked ? View.VISIBLE : View.GONE);
        cardHolder.itemView.setOnClickListener(v -> {
            if (!(callback instanceof PostActionListener)) {
                return;
            }
            if (locked) {
                ((PostActionListener) callback).onCreditSelected(holder.getAbsoluteAdapterPosition());
            } else {
                ((PostActionListener) callback).onTabSelected(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    /**
     * The n-th ad slot shows the n-th loaded ad, over again when there are more slots than ads.
     */
    private void bindAd(AdViewHolder holder, int position) {
        if (holder.loaded || ads.isEmpty()) {
            return;
        }
        int slot = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) == null) {
                slot++;
            }
        }
        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        populateNativeAdView((NativeAd) ads.get(slot % ads.size()), adView);
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
        holder.adContainer.setVisibility(View.VISIBLE);
        holder.loaded = true;
    }
}
