// Stand-in for media3 DefaultRenderersFactory (library code, not available here).
package androidx.media3.exoplayer;

import android.content.Context;

public final class DefaultRenderersFactory {
    public int c;

    public DefaultRenderersFactory(Context context) {
    }
}
