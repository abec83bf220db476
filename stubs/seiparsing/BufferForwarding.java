// Stand-in for media3 CeaUtil (library code, not available here).
package seiparsing;

import parsing.ParsableBuffer;

public final class BufferForwarding {
    public static void consume(long time, ParsableBuffer buffer, BufferOutput[] outputs) {
    }
}
