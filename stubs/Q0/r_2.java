// Stand-in for media3 HlsPlaylistParserFactory (library code, not available here).
package Q0;

public interface r_2 {
}
