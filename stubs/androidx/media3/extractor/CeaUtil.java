// Stand-in for media3 CeaUtil (library code, not available here).
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public final class CeaUtil {
    public static void consume(long presentationTimeUs, ParsableByteArray data, TrackOutput[] outputs) {
    }
}
