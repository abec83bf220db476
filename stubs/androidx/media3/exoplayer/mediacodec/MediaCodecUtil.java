// Stand-in for media3 MediaCodecUtil (library code, not available here).
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil {
    public static String getAlternativeMimeType(Format format, boolean secure) {
        return null;
    }

    public interface ScoreProvider<T> {
        int matchesFilter(T candidate);
    }
}
