// Stand-in for media3 HlsPlaylistParserFactory (library code, not available here).
package playlist;

import loading.Parser;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public interface ParserFactory {
    Parser createCopy();

    Parser createWithRequest(HlsMultivariantPlaylist mainPlaylist, HlsMediaPlaylist previous);
}
