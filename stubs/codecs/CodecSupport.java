// Stand-in for media3 MediaCodecUtil (library code, not available here).
package codecs;

public final class CodecSupport {
    public static String getAlternativeMimeType(androidx.media3.common.b_2 format, boolean secure) {
        return null;
    }
}
