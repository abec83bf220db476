// Stand-in for media3 RTSP session timing (library code, not available here).
package streaming;

public class Timeline {
    public long startMs;
    public long stopMs;
}
