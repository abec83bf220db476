// Stand-in for media3 TrackOutput (library code, not available here).
package extract;

public interface TrackOutput {
}
