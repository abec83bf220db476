// Stand-in for media3 PlaybackInfo (library code, not available here).
package androidx.media3.exoplayer;

public final class PlaybackInfo {
    public boolean p;
    public Object b;
    public long q;
    public long r;
    public long s;

    public final PlaybackInfo a() {
        return this;
    }

    public final PlaybackInfo b(Object loadingMediaPeriodId) {
        return this;
    }

    public final PlaybackInfo g(int playbackState) {
        return this;
    }
}
