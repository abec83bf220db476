// Stand-in for media3 MediaCodecAdapter (library code, not available here).
package codec;

public interface CodecAdapter {
}
