// Stand-in for media3 MpeghDecoder (library code, not available here).
package androidx.media3.decoder.mpegh;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public final class MpeghDecoder {
    public static void c(MpeghDecoder decoder, SimpleDecoderOutputBuffer buffer) {
    }
}
