// Stand-in for media3 CryptoInfo (library code, not available here).
package decoder;

import android.media.MediaCodec;

public class CryptoData {
    public MediaCodec.CryptoInfo cryptoInfo;
}
