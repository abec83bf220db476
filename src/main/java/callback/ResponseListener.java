package callback;

import java.util.ArrayList;

/** A paged post list answer: (status, total, message, posts). */
public interface ResponseListener extends LoadListener {
    void onPostsLoaded(String status, String total, String message, ArrayList posts);
}
