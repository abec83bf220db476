/*
 * Builds one image page per banner for a ViewPager: instantiateItem creates an ImageView, loads
 * its picture with Picasso, makes a tap call BannerClickListener with the slide's position and
 * banner name, and returns the view itself as the page key.
 */
package app.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

import ads.BannerClickListener;
import models.BannerItem;

/**
 * The slides of the home slider; a tapped slide opens the posts of its banner.
 */
public final class SliderPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List items;

    public SliderPagerAdapter(FragmentActivity context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page object, so a plain identity
        // check matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView slide = new ImageView(context);
        slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerItem item = (BannerItem) items.get(position);
        // An empty URL leaves the slide blank instead of handing it to Picasso.
        if (!item.imageUrl.isEmpty()) {
            Picasso.get().load(item.imageUrl).into(slide);
        }
        // Position and item are captured for this slide alone, so each slide reports its own
        // banner.
        slide.setOnClickListener(v -> new BannerClickListener(this).onItemClick(position, item.name));
        container.addView(slide);
        return slide;
    }
}
