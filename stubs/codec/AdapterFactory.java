// Stand-in for media3 MediaCodecAdapter.Factory (library code, not available here).
package codec;

import java.io.IOException;

import state.RatingDialogState;

public interface AdapterFactory {
    CodecAdapter createCodecAdapter(RatingDialogState configuration) throws IOException;
}
