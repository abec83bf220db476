// Stand-in for a media3 SEI buffer consumer interface (library code, not available here).
package bufferconsumers;

import parsing.ParsableBuffer;

public interface BufferConsumer {
    void forwardToBuffers(long time, ParsableBuffer buffer);
}
