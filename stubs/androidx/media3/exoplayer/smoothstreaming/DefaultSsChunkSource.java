// Stand-in for media3 DefaultSsChunkSource (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming;

import androidx.media3.datasource.DefaultDataSource;

public final class DefaultSsChunkSource {
    public static final class Factory {
        public Factory(DefaultDataSource.Factory dataSourceFactory) {
        }
    }
}
