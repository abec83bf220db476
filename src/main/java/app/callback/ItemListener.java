package app.callback;

/** Opens a feed item after the ad gate. */
public interface ItemListener {
    void onItemClick(int position, String type);
}
