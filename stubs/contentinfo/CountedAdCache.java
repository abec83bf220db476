// Stand-in for androidx.core's API-31 ContentInfoCompat builder (library code, not available here).
package contentinfo;

import android.content.ClipData;

import viewcontent.ContentInfoBuilder;

public class CountedAdCache extends ContentInfoBuilder {
    public CountedAdCache(ClipData clip, int source) {
    }
}
