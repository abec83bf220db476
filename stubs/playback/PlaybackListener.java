// Stand-in for a playback state listener interface (library code, not available here).
package playback;

public interface PlaybackListener {
}
