// Stand-in for a media3 decoder output buffer (library code, not available here).
package androidx.media3.decoder;

public class DecoderOutputBuffer {
    public interface Owner {
        void decodeBuffer(DecoderOutputBuffer buffer);
    }
}
