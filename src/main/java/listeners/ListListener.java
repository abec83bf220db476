package listeners;

import java.util.ArrayList;

import callback.LoadListener;

/** A list answer: (status, message, items). */
public interface ListListener extends LoadListener {
    void onListLoaded(String status, String message, ArrayList items);
}
