// Stand-in for media3 DefaultHlsPlaylistTracker (library code, not available here).
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class DefaultHlsPlaylistTracker {
    public static final Object q = new Object();

    /**
     * Arguments are ignored; this tracker loads no playlists.
     */
    public DefaultHlsPlaylistTracker(HlsDataSourceFactory dataSourceFactory, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
    }
}
