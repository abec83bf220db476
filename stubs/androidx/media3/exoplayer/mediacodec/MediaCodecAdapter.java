// Stand-in for media3 MediaCodecAdapter (library code, not available here).
package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface MediaCodecAdapter {
    public static final class Configuration {
        public Object format;
    }

    public interface Factory {
        MediaCodecAdapter createCodecAdapter(Configuration configuration) throws IOException;
    }
}
