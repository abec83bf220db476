// Stand-in for media3-ui PlayerControlView.SubSettingViewHolder (library code, not available here).
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public View checkView;

    public ItemHolder(View view) {
        super(view);
    }
}
