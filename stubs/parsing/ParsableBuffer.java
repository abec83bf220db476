// Stand-in for media3 ParsableByteArray (library code, not available here).
package parsing;

public class ParsableBuffer {
}
