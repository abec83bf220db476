// Stand-in for media3's filtering manifest and playlist parsers (library code, not available here).
package D2;

import java.util.List;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

public final class l_2 implements ParsingLoadable.Parser, HlsPlaylistParserFactory {
    public l_2(int kind, Object parser, List streamKeys) {
    }
}
