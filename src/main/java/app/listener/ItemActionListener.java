package app.listener;

/**
 * Told which grid item was tapped.
 */
public interface ItemActionListener {
    void onAction(int position);
}
