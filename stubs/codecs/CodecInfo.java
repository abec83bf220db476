// Stand-in for media3 MediaCodecInfo (library code, not available here).
package codecs;

import androidx.media3.common.Format;

public abstract class CodecInfo {
    public String mimeType;

    public abstract boolean isFormatSupported(Format format, boolean log);
}
