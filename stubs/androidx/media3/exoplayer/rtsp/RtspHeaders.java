// Stand-in for media3 RtspHeaders (library code, not available here).
package androidx.media3.exoplayer.rtsp;

public final class RtspHeaders {
    public static class Builder {
        public Builder(Object headers) {
        }

        public static String normalizeName(String name) {
            return null;
        }
    }
}
