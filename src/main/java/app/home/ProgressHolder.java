package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import com.cysalix.R;

/**
 * The loading row at the end of a list. Its spinner is shared, so a list can hide it once it has
 * no more to load.
 */
public final class ProgressHolder extends RecyclerView.ViewHolder {
    public static ProgressBar progressBar;

    public ProgressHolder(View view) {
        super(view);
        progressBar = view.findViewById(R.id.pb_load_more);
    }
}
