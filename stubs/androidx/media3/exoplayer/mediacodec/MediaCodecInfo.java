// Stand-in for media3 MediaCodecInfo (library code, not available here).
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public abstract class MediaCodecInfo {
    public String mimeType;

    public abstract boolean isFormatSupported(Format format, boolean log);
}
