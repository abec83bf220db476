// Stand-in for androidx.core's pre-API-31 ContentInfoCompat builder (library code, not available here).
package viewcontent;

import android.content.ClipData;

public class LegacyContentInfoBuilder extends ContentInfoBuilder {
    public ClipData clip;
    public int source;
}
