package listeners;

/** A dialog button (onCancel) or a list item click (onItemClick); implementers override the one they handle. */
public interface ItemListener {
    default void onCancel() {
    }

    default void onItemClick(int position, String name) {
    }
}
