package callback;

/** A (status, success, message) answer. */
public interface ResultCallback extends LoadListener {
    void onSignInResult(String status, String success, String message);
}
