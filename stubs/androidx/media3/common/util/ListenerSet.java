// Stand-in for media3 ListenerSet (library code, not available here).
package androidx.media3.common.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public final void a(Object listener) {
        listeners.add(listener);
    }

    /**
     * Empty, like b() and e(): no event reaches listeners through them.
     */
    public final void c(int eventFlag, Object event) {
    }

    public final void b() {
    }

    public final void e(int eventFlag, Object event) {
    }

    public final void d() {
        listeners.clear();
    }
}
