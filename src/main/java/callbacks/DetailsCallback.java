package callbacks;

import java.util.ArrayList;

import callback.LoadListener;
import items.VideoItem;

/** A post details answer: the post (null when not found) and its similar posts. */
public interface DetailsCallback extends LoadListener {
    void onDetailsLoaded(String status, String message, VideoItem item, ArrayList similar);
}
