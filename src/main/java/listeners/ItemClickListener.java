package listeners;

/** Opens the item at a position of the current row, after the ad gate. */
public interface ItemClickListener {
    void openItem(int position, String type);
}
