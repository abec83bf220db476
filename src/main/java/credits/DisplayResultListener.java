package credits;

/** Told how a rewarded ad ended: success when the reward was earned. */
public interface DisplayResultListener {
    void onDisplayResult(int position, boolean success);
}
