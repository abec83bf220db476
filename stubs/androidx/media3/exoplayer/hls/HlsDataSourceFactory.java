// Stand-in for media3 HlsDataSourceFactory (library code, not available here).
package androidx.media3.exoplayer.hls;

public final class HlsDataSourceFactory {
}
