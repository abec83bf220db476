package app.callback;

import java.util.ArrayList;

import callback.LoadListener;

/** A post list answer: (status, success, message, posts). */
public interface ResponseListener extends LoadListener {
    void onResponse(String status, String success, String message, ArrayList items);
}
