package holders;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import adapters.PostActionListener;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import callbacks.DispatchListener;

/**
 * The post taps of TrendingFragment (kind 5) or of RecentFragment (other kinds). A premium post
 * spends a credit, or without credits plays a rewarded ad first (DispatchListener 19, or its
 * default branch for RecentFragment).
 */
public final class FragmentHolder implements PostActionListener {
    public final Fragment target;
    public final int kind;

    public FragmentHolder(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCreditSelected(int position) {
        if (kind == 5) {
            TrendingFragment f = (TrendingFragment) target;
            if (f.session.getCredit() != 0) {
                f.session.refresh();
                f.openVideo(position);
                Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.session.getCredit() + ")", Toast.LENGTH_SHORT).show();
                return;
            }
            f.apiClient.loadCredit(position, new DispatchListener(this, 19));
            return;
        }
        RecentFragment f = (RecentFragment) target;
        if (f.settings.getCredit() != 0) {
            f.settings.refresh();
            f.openDetails(position);
            Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.settings.getCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        f.adManager.loadCredit(position, new DispatchListener(this, 0));
    }

    /** A plain post is opened by the list's item touch listener, so the click adds nothing. */
    @Override
    public void onTabSelected(int position) {
    }
}
