// Stand-in for media3 PlaybackInfo (library code, not available here).
package J0;

public final class f0_2 {
    public boolean p;
    public Object b;
    public long q;
    public long r;
    public long s;

    public final f0_2 a() {
        return this;
    }

    public final f0_2 b(Object loadingMediaPeriodId) {
        return this;
    }

    public final f0_2 g(int playbackState) {
        return this;
    }
}
