// Stand-in for media3 BaseMediaSource (library code, not available here).
package a1;

public abstract class a_2 implements app.source.MediaSource {
    public final A0.F_2 mediaItem;

    protected a_2(A0.F_2 mediaItem) {
        this.mediaItem = mediaItem;
    }
}
