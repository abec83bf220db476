// Stand-in for media3 HlsPlaylistParserFactory (library code, not available here).
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
