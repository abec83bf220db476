// Stand-in for media3 HlsMultivariantPlaylist (library code, not available here).
package playlist;

public class MainPlaylist {
}
