// Stand-in for media3 BaseMediaSource (library code, not available here).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public abstract class BaseMediaSource implements MediaSource {
    public final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
