// Stand-in for media3 RTSP session timing (library code, not available here).
package androidx.media3.exoplayer.rtsp;

public class RtspSessionTiming {
    public long startMs;
    public long stopMs;
}
