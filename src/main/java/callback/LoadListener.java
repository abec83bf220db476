package callback;

/** Told before a request starts. */
public interface LoadListener {
    void onStart();
}
