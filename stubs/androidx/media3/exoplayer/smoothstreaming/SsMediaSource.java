// Stand-in for media3 SsMediaSource (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

public final class SsMediaSource extends BaseMediaSource {
    /**
     * Keeps only the media item. media3 also keeps the other arguments so it can load the manifest
     * and its chunks.
     */
    public SsMediaSource(MediaItem mediaItem, DefaultDataSource.Factory manifestDataSourceFactory, ParsingLoadable.Parser manifestParser, DefaultSsChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs) {
        super(mediaItem);
    }

    public static final class Factory {
        public CompositeSequenceableLoaderFactory a;
        public final DefaultDrmSessionManagerProvider b = new DefaultDrmSessionManagerProvider(0);
        public DefaultLoadErrorHandlingPolicy c;
        public long d;

        /**
         * Both factories are dropped here. media3's Factory stores them.
         */
        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DefaultDataSource.Factory manifestDataSourceFactory) {
        }
    }
}
