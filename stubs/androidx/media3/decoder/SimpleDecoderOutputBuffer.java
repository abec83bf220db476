// Stand-in for media3 SimpleDecoderOutputBuffer (library code, not available here).
package androidx.media3.decoder;

public class SimpleDecoderOutputBuffer {
}
