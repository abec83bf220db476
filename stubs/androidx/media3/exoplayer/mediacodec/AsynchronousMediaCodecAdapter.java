// Stand-in for media3 AsynchronousMediaCodecAdapter (library code, not available here).
package androidx.media3.exoplayer.mediacodec;

public final class AsynchronousMediaCodecAdapter {
    public static final class Factory {
        public boolean closed;

        public Factory(int trackType) {
        }

        public MediaCodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) {
            return null;
        }
    }
}
