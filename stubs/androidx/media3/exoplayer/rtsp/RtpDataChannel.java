// Stand-in for media3 RtpDataChannel (library code, not available here).
package androidx.media3.exoplayer.rtsp;

public final class RtpDataChannel {
    public static final class Factory {
        public Factory(long timeoutMs, int kind) {
        }
    }
}
