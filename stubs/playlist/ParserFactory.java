// Stand-in for media3 HlsPlaylistParserFactory (library code, not available here).
package playlist;

import loading.Parser;

public interface ParserFactory {
    Parser createCopy();

    Parser createWithRequest(MainPlaylist mainPlaylist, MediaPlaylist previous);
}
