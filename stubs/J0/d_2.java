// Stand-in for media3 AudioFocusManager (library code, not available here).
package J0;

public final class d_2 {
    public Object c;

    public final void a() {
    }

    public final void b(A0.g_2 audioAttributes) {
    }

    public final void c(int focusState) {
    }

    /** Focus is always granted here: 1 lets the play request through. */
    public final int d(int playbackState, boolean playWhenReady) {
        return 1;
    }
}
