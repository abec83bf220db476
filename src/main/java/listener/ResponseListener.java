package listener;

import java.util.ArrayList;

import callback.LoadListener;

/** A post list answer: (status, success, message, posts). */
public interface ResponseListener extends LoadListener {
    void onResult(String status, String success, String message, ArrayList items);
}
