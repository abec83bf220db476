package listeners;

import callback.LoadListener;

/** A (status, success, message) answer. */
public interface ResultCallback extends LoadListener {
    void onRequestResult(String status, String success, String message);
}
