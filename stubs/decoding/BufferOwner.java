// Stand-in for a media3 decoder output-buffer owner (library code, not available here).
package decoding;

public interface BufferOwner {
    void decodeBuffer(OutputBuffer buffer);
}
