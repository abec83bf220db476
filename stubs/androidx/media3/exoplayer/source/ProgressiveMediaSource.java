// Stand-in for media3 ProgressiveMediaSource (library code, not available here).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class ProgressiveMediaSource extends BaseMediaSource {
    /**
     * Ignores every argument but the media item, unlike media3.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        super(mediaItem);
    }
}
