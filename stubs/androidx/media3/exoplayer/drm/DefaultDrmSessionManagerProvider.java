// Stand-in for media3 DefaultDrmSessionManagerProvider (library code, not available here).
package androidx.media3.exoplayer.drm;

import androidx.media3.common.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    public DefaultDrmSessionManagerProvider(int kind) {
    }

    public final DrmSessionManager c(MediaItem mediaItem) {
        return DrmSessionManager.a;
    }
}
