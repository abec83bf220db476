// Stand-in for media3 FilterableManifest (library code, not available here).
package androidx.media3.exoplayer.offline;

import java.util.List;

public abstract class FilterableManifest {
    public abstract Object copy(List<?> streamKeys);
}
