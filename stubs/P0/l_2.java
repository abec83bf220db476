// Stand-in for media3 HlsMediaSource (library code, not available here).
package P0;

public final class l_2 extends a1.a_2 {
    public l_2(A0.F_2 mediaItem, Q5.c_2 dataSourceFactory, c_2 extractorFactory, p5.d_2 compositeSequenceableLoaderFactory, O0.h_2 drmSessionManager, com.google.gson.internal.g_2 loadErrorHandlingPolicy, Q0.c_2 playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem);
    }
}
