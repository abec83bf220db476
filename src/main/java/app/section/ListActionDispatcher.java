package app.section;

/**
 * Opens a tapped post of a home feed row: expand for a post that may be shown, collapse for a
 * premium post that needs a credit first.
 */
public interface ListActionDispatcher {
    void expand(int position);

    void collapse(int position);
}
