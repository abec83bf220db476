// Stand-in for EventBus (library code, not available here): one small bus that hands a posted
// event to every registered object's @dc.k_2 methods taking that event's class.
package D2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private static final f_2 DEFAULT = new f_2();

    private final List<Object> subscribers = new ArrayList<>();

    public static f_2 u() {
        return DEFAULT;
    }

    /** Registers a subscriber. */
    public synchronized void h(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /** Unregisters a subscriber. */
    public synchronized void j(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Delivers the event on the posting thread. */
    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(dc.k_2.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
