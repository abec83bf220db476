// Stand-in for media3 DashMediaSource (library code, not available here).
package androidx.media3.exoplayer.dash;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

public final class DashMediaSource extends BaseMediaSource {
    public DashMediaSource(MediaItem mediaItem, DefaultDataSource.Factory manifestDataSourceFactory, ParsingLoadable.Parser manifestParser, DefaultDashChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs) {
        // Only the media item is kept; the data source, manifest parser, chunk source, DRM and
        // live settings are dropped, unlike media3.
        super(mediaItem);
    }

    public static final class Factory {
        public final DefaultDrmSessionManagerProvider a = new DefaultDrmSessionManagerProvider(0);
        public CompositeSequenceableLoaderFactory b;
        public DefaultLoadErrorHandlingPolicy c;
        public long d;
        public long e;

        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DefaultDataSource.Factory manifestDataSourceFactory) {
        }
    }
}
