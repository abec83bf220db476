// Stand-in for AndroidX DefaultItemAnimator (library code, not available here).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
