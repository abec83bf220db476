// Stand-in for media3 DashMediaSource.Factory (library code, not available here).
package androidx.media3.exoplayer.dash;

public final class DashMediaSource$Factory {
    public final O0.b_2 a = new O0.b_2(0);
    public p5.d_2 b;
    public com.google.gson.internal.g_2 c;
    public long d;
    public long e;

    public DashMediaSource$Factory(H3.l_2 chunkSourceFactory, D2.s_2 manifestDataSourceFactory) {
    }
}
