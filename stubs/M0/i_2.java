// Stand-in for media3 DashMediaSource (library code, not available here).
package M0;

public final class i_2 extends a1.a_2 {
    public i_2(A0.F_2 mediaItem, D2.s_2 manifestDataSourceFactory, f1.p_2 manifestParser, H3.l_2 chunkSourceFactory, p5.d_2 compositeSequenceableLoaderFactory, O0.h_2 drmSessionManager, com.google.gson.internal.g_2 loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs) {
        super(mediaItem);
    }
}
