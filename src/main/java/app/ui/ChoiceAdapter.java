/*
 * Backs one of two RecyclerView lists, chosen by the constructor. The first is a player-settings
 * sub-list of text labels, each paired with a float value. The second is a list of plan rows built
 * from PlanItem objects. The same untyped fields hold different types in each mode, so every
 * override switches on kind and casts. When a settings row is tapped, ClickHandler reads selected,
 * owner and the float values from this adapter, while plan rows pass their position to
 * PlanClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.media3.ui.PlayerControlView;

import home.PlanClickListener;
import home.PlanViewHolder;

import models.PlanItem;

import app.util.ViewInflater;

import java.util.List;
import com.cysalix.R;

public final class ChoiceAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects the settings-list mode and 1 the plan-list mode; getItemCount, onBindViewHolder
     * and onCreateViewHolder all branch on it.
     */
    public final int kind;
    /**
     * In settings mode this is the PlayerControlView that ClickHandler casts to apply a value and
     * close its popup; plan mode leaves it null.
     */
    public Object owner;
    public final Object data;
    /**
     * Despite its name, this holds the float value array in settings mode and a Context in plan
     * mode.
     */
    public final Object context;
    /**
     * Index of the highlighted row. Settings mode keeps the int default 0, so the first row starts
     * checked; plan mode starts at -1, meaning no plan is chosen.
     */
    public int selected;

    public ChoiceAdapter(PlayerControlView controlView, String[] labels, float[] values) {
        super();
        this.kind = 0;
        this.owner = controlView;
        this.data = labels;
        this.context = values;
    }

    public ChoiceAdapter(Context context, List data) {
        super();
        this.kind = 1;
        this.selected = -1;
        this.data = data;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                return ((String[]) this.data).length;
            }
            default: {
                // A null plan list counts as empty instead of throwing.
                List list = (List) this.data;
                if (list != null) {
                    return list.size();
                }
                return 0;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                PlayerControlView.SubSettingViewHolder holder = (PlayerControlView.SubSettingViewHolder) viewHolder;
                String[] labels = (String[]) data;
                // Positions past the label array skip setText, so a recycled holder keeps whatever
                // text it showed before.
                if (position < labels.length) {
                    holder.textView.setText(labels[position]);
                }
                if (position == this.selected) {
                    holder.itemView.setSelected(true);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unchecked rows keep the check
                    // mark's space and all labels stay aligned.
                    holder.checkView.setVisibility(0);
                } else {
                    holder.itemView.setSelected(false);
                    holder.checkView.setVisibility(4);
                }
                // A new listener is made on every bind so that the captured position matches the
                // row a recycled holder now shows.
                View.OnClickListener listener = new ClickHandler(this, position, 0);
                holder.itemView.setOnClickListener(listener);
                return;
            }
            default: {
                PlanViewHolder planHolder = (PlanViewHolder) viewHolder;
                PlanItem item = (PlanItem) ((List) data).get(position);
                planHolder.titleView.setText(item.title);
                planHolder.subtitleView.setText(item.subtitle);
                planHolder.priceView.setText(item.price);
                Object[] formatArgs = {item.days};
                // The plan_days string resource is formatted with the day count as its only
                // argument, and " Dias" is then appended to the result.
                String daysLabel = ((Context) this.context).getString(R.string.plan_days, formatArgs) + " Dias";
                planHolder.daysView.setText(daysLabel);
                PlanClickListener containerListener = new PlanClickListener(this, position, 0);
                View container = planHolder.container;
                container.setOnClickListener(containerListener);
                // Container taps and radio taps carry the same position but distinct codes, 0 and
                // 1.
                PlanClickListener radioListener = new PlanClickListener(this, position, 1);
                RadioButton radio = planHolder.radio;
                radio.setOnClickListener(radioListener);
                int selected = this.selected;
                // Every branch sets both the background and the radio state, because a recycled
                // holder may still show an earlier row's selection. With selected 2, only position
                // 2 gets bg_plan_selected and a checked radio; with -1, no row does.
                if (selected > -1) {
                    if (selected == position) {
                        container.setBackgroundResource(R.drawable.bg_plan_selected);
                        radio.setChecked(true);
                    } else {
                        container.setBackgroundResource(R.drawable.bg_plan_unselected);
                        radio.setChecked(false);
                    }
                } else {
                    container.setBackgroundResource(R.drawable.bg_plan_unselected);
                    radio.setChecked(false);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (this.kind) {
            case 0: {
                View view = LayoutInflater.from(((PlayerControlView) this.owner).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, group, false);
                return new PlayerControlView.SubSettingViewHolder(view);
            }
            default: {
                // Plan rows are inflated through ViewInflater against the parent group, without
                // being attached to it.
                View view = ViewInflater.inflate(group, R.layout.row_plan, group, false);
                return new PlanViewHolder(view);
            }
        }
    }

}
