// Stand-in for media3 DefaultAnalyticsCollector (library code, not available here).
package androidx.media3.exoplayer.analytics;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.HandlerWrapper;

public final class DefaultAnalyticsCollector {
    public final HandlerWrapper j = new HandlerWrapper(new Handler(Looper.getMainLooper()));
}
