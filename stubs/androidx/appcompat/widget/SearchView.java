// Stand-in for AndroidX SearchView (library code, not available here).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework SearchView, whose query text listener is b1_2.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(b1_2 listener) {
        super.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.k(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.j(newText);
            }
        });
    }
}
