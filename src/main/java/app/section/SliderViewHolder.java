package app.section;

import android.view.View;

import androidx.nemosofts.material.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home feed's slider row; its pager adapter is set on the first bind.
 */
public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public EnchantedViewPager viewPager;
    public SliderPagerAdapter adapter;

    public SliderViewHolder(View view) {
        super(view);
    }
}
