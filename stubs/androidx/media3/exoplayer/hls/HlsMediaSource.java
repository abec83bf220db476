// Stand-in for media3 HlsMediaSource (library code, not available here).
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;

public final class HlsMediaSource extends BaseMediaSource {
    public HlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory dataSourceFactory, DefaultHlsExtractorFactory extractorFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, DefaultHlsPlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        // Keeps only the media item; the data source, extractor, playlist tracker, DRM and timing
        // arguments are ignored, unlike media3.
        super(mediaItem);
    }

    public static final class Factory {
        public HlsDataSourceFactory a;
        public DefaultHlsExtractorFactory b;
        public boolean c;
        public HlsPlaylistParserFactory d;
        public final Object e = new Object();
        public CompositeSequenceableLoaderFactory f;
        public final DefaultDrmSessionManagerProvider g = new DefaultDrmSessionManagerProvider(0);
        public DefaultLoadErrorHandlingPolicy h;
        public boolean i;
        public int j;
        public long k;

        public Factory(DefaultDataSource.Factory dataSourceFactory) {
        }
    }
}
