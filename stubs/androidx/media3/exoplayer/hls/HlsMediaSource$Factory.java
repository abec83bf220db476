// Stand-in for media3 HlsMediaSource.Factory (library code, not available here).
package androidx.media3.exoplayer.hls;

public final class HlsMediaSource$Factory {
    public Q5.c_2 a;
    public P0.c_2 b;
    public boolean c;
    public Q0.r_2 d;
    public final Object e = new Object();
    public p5.d_2 f;
    public final O0.b_2 g = new O0.b_2(0);
    public com.google.gson.internal.g_2 h;
    public boolean i;
    public int j;
    public long k;

    public HlsMediaSource$Factory(D2.s_2 dataSourceFactory) {
    }
}
