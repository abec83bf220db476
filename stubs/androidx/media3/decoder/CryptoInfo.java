// Stand-in for media3 CryptoInfo (library code, not available here).
package androidx.media3.decoder;

import android.media.MediaCodec;

public class CryptoInfo {
    public MediaCodec.CryptoInfo cryptoInfo;
}
