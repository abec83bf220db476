// Stand-in for media3 ProgressiveMediaSource (library code, not available here).
package a1;

public final class J_2 extends a_2 {
    public J_2(A0.F_2 mediaItem, D2.s_2 dataSourceFactory, O5.D_2 extractorFactory, O0.h_2 drmSessionManager, com.google.gson.internal.g_2 loadErrorHandlingPolicy) {
        super(mediaItem);
    }
}
