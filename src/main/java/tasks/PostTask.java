package tasks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import adapters.PostActionListener;
import app.feed.HomeFragment;
import app.feed.LatestFragment;
import callbacks.DispatchListener;

/**
 * The post taps of a section's HomeFragment (kind 18) or of LatestFragment (other kinds). A
 * premium post spends a credit, or without credits plays a rewarded ad first (DispatchListener 20
 * or 18).
 */
public final class PostTask implements PostActionListener {
    public final Fragment target;
    public final int kind;

    public PostTask(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCreditSelected(int position) {
        if (kind == 18) {
            HomeFragment f = (HomeFragment) target;
            if (f.session.getCredit() != 0) {
                f.session.refresh();
                f.openVideo(position);
                Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.session.getCredit() + ")", Toast.LENGTH_SHORT).show();
                return;
            }
            f.apiClient.loadCredit(position, new DispatchListener(this, 20));
            return;
        }
        LatestFragment f = (LatestFragment) target;
        if (f.settings.getCredit() != 0) {
            f.settings.refresh();
            f.openDetails(position);
            Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.settings.getCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        f.adManager.loadCredit(position, new DispatchListener(this, 18));
    }

    /** A plain post is opened by the list's item touch listener, so the click adds nothing. */
    @Override
    public void onTabSelected(int position) {
    }
}
