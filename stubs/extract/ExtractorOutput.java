// Stand-in for media3 ExtractorOutput (library code, not available here).
package extract;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
