// Stand-in for a media3 decoder output buffer (library code, not available here).
package decoding;

public class OutputBuffer {
}
