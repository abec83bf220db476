// Stand-in for media3 DefaultDashChunkSource (library code, not available here).
package androidx.media3.exoplayer.dash;

import androidx.media3.datasource.DefaultDataSource;

public final class DefaultDashChunkSource {
    public static final class Factory {
        public Factory(DefaultDataSource.Factory dataSourceFactory) {
        }
    }
}
