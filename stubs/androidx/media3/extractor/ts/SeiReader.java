// Stand-in for a media3 SEI reader holding its track outputs (library code, not available here).
package androidx.media3.extractor.ts;

import androidx.media3.extractor.TrackOutput;

public class SeiReader {
    public TrackOutput[] outputs;
}
