// Stand-in for media3 SsMediaSource (library code, not available here).
package Y0;

public final class c_2 extends a1.a_2 {
    public c_2(A0.F_2 mediaItem, D2.s_2 manifestDataSourceFactory, f1.p_2 manifestParser, E9.b_2 chunkSourceFactory, p5.d_2 compositeSequenceableLoaderFactory, O0.h_2 drmSessionManager, com.google.gson.internal.g_2 loadErrorHandlingPolicy, long livePresentationDelayMs) {
        super(mediaItem);
    }
}
