// Stand-in for media3 DefaultBandwidthMeter (library code, not available here).
package androidx.media3.exoplayer.upstream;

import android.content.Context;
import androidx.media3.common.util.Clock;

import java.util.HashMap;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    public static final Object t = new Object();
    public final EventListener.EventDispatcher b = new EventListener.EventDispatcher();

    /**
     * Ignores every argument and measures nothing. media3's meter estimates bandwidth from
     * transfers.
     */
    public DefaultBandwidthMeter(Context context, HashMap initialEstimates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkChange) {
    }

    public static final class Builder {
        public final Context a;
        public HashMap b;
        public int c;
        public Clock d;
        public boolean e;

        public Builder(Context context) {
            this.a = context;
        }
    }
}
