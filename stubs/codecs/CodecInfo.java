// Stand-in for media3 MediaCodecInfo (library code, not available here).
package codecs;

public abstract class CodecInfo {
    public String mimeType;

    public abstract boolean isFormatSupported(androidx.media3.common.b_2 format, boolean log);
}
