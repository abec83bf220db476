// Stand-in for media3 DefaultMediaSourceFactory (library code, not available here).
package androidx.media3.exoplayer.source;

import android.content.Context;

public final class DefaultMediaSourceFactory {
    public DefaultMediaSourceFactory(Context context) {
    }
}
