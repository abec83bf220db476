// Stand-in for media3 DefaultAnalyticsCollector (library code, not available here).
package K0;

import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public final D0.A_2 j = new D0.A_2(new Handler(Looper.getMainLooper()));
}
