/*
 * Holds the views of one plan row, looked up once when the holder is built so that binding code
 * does not search for them again.
 */
package home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;

/** One subscription plan row (row_plan). */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row container and the radio button are separate fields so that each can get its own
     * PlanClickListener, kind 0 for the row and kind 1 for the radio button.
     */
    public final View container;
    public final RadioButton radio;
    public final TextView titleView, subtitleView, priceView, daysView;

    public PlanViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.ll_plan_container);
        radio = view.findViewById(R.id.rb_plan);
        titleView = view.findViewById(R.id.tv_plan_title);
        subtitleView = view.findViewById(R.id.tv_plan_subtitle);
        priceView = view.findViewById(R.id.tv_plan_price);
        daysView = view.findViewById(R.id.tv_plan_days);
    }
}
