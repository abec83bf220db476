// Stand-in for media3 HlsMediaPlaylist (library code, not available here).
package playlist;

public class MediaPlaylist {
}
