// Stand-in for media3 ExtractorOutput (library code, not available here).
package androidx.media3.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
