package callbacks;

import callback.LoadListener;

/** A three-string answer: (status, success, message), or (status, rate, review) for a rating. */
public interface ResultCallback extends LoadListener {
    void onResult(String status, String success, String message);
}
