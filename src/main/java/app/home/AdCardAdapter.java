package app.home;

import java.util.List;

/**
 * A list of ad cards whose taps (ClickHandler kind 8) go to clickListener. Nothing in the app
 * builds one, so only what that tap reads is here.
 */
public final class AdCardAdapter {
    /** Told the position of a tapped card. */
    public interface ClickListener {
        void onItemClick(int position);
    }

    public List items;
    public ClickListener clickListener;
}
