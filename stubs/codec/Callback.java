// Stand-in for a media3 MediaCodec adapter interface (library code, not available here).
package codec;

import android.os.Bundle;

import decoder.CryptoData;

public interface Callback {
    void queueInputBuffer2(int bufferIndex, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int bufferIndex, CryptoData cryptoData, long presentationTimeUs, int flags);

    void setCodecParameters(Bundle params);

    void flush();

    void shutdown();

    void start();
}
