// Stand-in for library code (a selection presenter, not available here).
package catalog;

public final class RatingPresenter {
    public Listener listener;

    public interface Listener {
        void onSelect(int index, String value);
    }
}
