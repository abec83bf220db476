// Stand-in for a Glide model loader (library code, not available here).
package loader;

import android.content.Context;

public final class ContentLoader implements DataSource {
    public ContentLoader(Context context, int kind) {
    }
}
