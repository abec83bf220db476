// Stand-in for a media3 MediaCodec adapter interface (library code, not available here).
package codec;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface Callback {
    void queueInputBuffer2(int bufferIndex, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int bufferIndex, CryptoInfo cryptoData, long presentationTimeUs, int flags);

    void setCodecParameters(Bundle params);

    void flush();

    void shutdown();

    void start();
}
