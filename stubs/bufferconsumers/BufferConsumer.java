// Stand-in for a media3 SEI buffer consumer interface (library code, not available here).
package bufferconsumers;

import androidx.media3.common.util.ParsableByteArray;

public interface BufferConsumer {
    void forwardToBuffers(long time, ParsableByteArray buffer);
}
