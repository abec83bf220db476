// Stand-in for media3 HlsMediaPlaylist (library code, not available here).
package androidx.media3.exoplayer.hls.playlist;

public class HlsMediaPlaylist {
}
