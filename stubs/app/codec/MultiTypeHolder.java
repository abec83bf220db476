// Stand-in for the media3 asynchronous MediaCodec adapter factory (library code, not available here).
package app.codec;

import codec.CodecAdapter;

import state.RatingDialogState;

public final class MultiTypeHolder {
    public boolean closed;

    public MultiTypeHolder(int trackType) {
    }

    public CodecAdapter createCodec(RatingDialogState configuration) {
        return null;
    }
}
