// Stand-in for media3 CeaUtil (library code, not available here).
package extract;

import util.ByteReader;

public final class CaptionReader {
    public static void consume(long presentationTimeUs, ByteReader data, TrackOutput[] outputs) {
    }
}
