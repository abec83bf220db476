// Stand-in for media3 BandwidthMeter (library code, not available here).
package androidx.media3.exoplayer.upstream;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {
    interface EventListener {
        /**
         * Unlike media3's dispatcher, this one has no methods to add, remove or notify listeners.
         */
        final class EventDispatcher {
            public final CopyOnWriteArrayList<HandlerAndListener> c = new CopyOnWriteArrayList<>();

            public static final class HandlerAndListener {
                public Object b;
                public boolean c;
            }
        }
    }
}
