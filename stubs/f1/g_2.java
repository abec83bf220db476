// Stand-in for media3 DefaultBandwidthMeter (library code, not available here).
package f1;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements c_2 {
    public static final Object t = new Object();
    public final Dispatcher b = new Dispatcher();

    public g_2(Context context, HashMap initialEstimates, int slidingWindowMaxWeight, D0.y_2 clock, boolean resetOnNetworkChange) {
    }

    public static final class Dispatcher {
        public final CopyOnWriteArrayList<b_2> c = new CopyOnWriteArrayList<>();
    }
}
