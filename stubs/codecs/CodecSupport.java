// Stand-in for media3 MediaCodecUtil (library code, not available here).
package codecs;

import androidx.media3.common.Format;

public final class CodecSupport {
    public static String getAlternativeMimeType(Format format, boolean secure) {
        return null;
    }
}
