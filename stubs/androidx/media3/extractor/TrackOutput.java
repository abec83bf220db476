// Stand-in for media3 TrackOutput (library code, not available here).
package androidx.media3.extractor;

public interface TrackOutput {
}
