// Stand-in for media3 RTSP playback timeline state (library code, not available here).
package streaming;

public abstract class PlaybackState {
    public boolean seekable;
    public boolean live;
    public boolean placeholder;
    public long durationUs;

    public abstract void refresh();
}
