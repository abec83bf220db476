// Stand-in for media3 SsMediaSource.Factory (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming;

public final class SsMediaSource$Factory {
    public p5.d_2 a;
    public final O0.b_2 b = new O0.b_2(0);
    public com.google.gson.internal.g_2 c;
    public long d;

    public SsMediaSource$Factory(E9.b_2 chunkSourceFactory, D2.s_2 manifestDataSourceFactory) {
    }
}
