/*
 * Binds a home feed row's items into category or card rows. The mode, chosen once at construction,
 * decides both the holder type and how each item is cast. Every position uses the same view type
 * because getItemViewType is not overridden, so the items must all be PageItem for mode 0 and all
 * PostItem otherwise. Images load through Picasso, with one placeholder drawable used both while
 * loading and on error.
 */
package app.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.home.CardViewHolder;
import app.home.CategoryViewHolder;
import model.PageItem;
import model.PostItem;

/**
 * The items of a home feed row: mode 0 categories, mode 1 event posts. Taps are read by the row's
 * touch listener.
 */
public final class ItemListAdapter extends RecyclerView.Adapter {
    public final List items;
    public final int mode;

    public ItemListAdapter(List items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Any mode other than 0 gets a card holder, not only mode 1.
        if (mode == 0) {
            return new CategoryViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_category, group, false));
        }
        return new CardViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.row_card, group, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String image;
        if (mode == 0) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            PageItem page = (PageItem) items.get(position);
            categoryHolder.title.setText(page.name);
            categoryHolder.subtitle.setVisibility(View.GONE);
            image = page.imageUrl;
            // With an empty URL no load is started, and the image view is left as it is.
            if (!image.isEmpty()) {
                Picasso.get().load(image).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).into(categoryHolder.image);
            }
            // Returning here keeps the card binding below from running on a category holder.
            return;
        }
        CardViewHolder cardHolder = (CardViewHolder) holder;
        PostItem post = (PostItem) items.get(position);
        cardHolder.title.setText(post.title);
        cardHolder.subtitle.setVisibility(View.GONE);
        image = post.imageUrl;
        if (!image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).into(cardHolder.image);
        }
    }
}
