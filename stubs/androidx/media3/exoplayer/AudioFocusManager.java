// Stand-in for media3 AudioFocusManager (library code, not available here).
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;

public final class AudioFocusManager {
    public Object c;

    public final void a() {
    }

    public final void b(AudioAttributes audioAttributes) {
    }

    public final void c(int focusState) {
    }

    /** Focus is always granted here: 1 lets the play request through. */
    public final int d(int playbackState, boolean playWhenReady) {
        return 1;
    }
}
