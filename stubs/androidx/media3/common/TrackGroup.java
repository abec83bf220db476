// Stand-in for media3 TrackGroup (library code, not available here).
package androidx.media3.common;

public class TrackGroup {
    public int length;
}
