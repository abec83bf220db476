package adapters;

/**
 * Told which post of a post grid was tapped: a locked premium post, or any other.
 */
public interface PostActionListener {
    void onCreditSelected(int position);

    void onTabSelected(int position);
}
