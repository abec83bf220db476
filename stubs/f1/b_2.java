// Stand-in for media3 BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener (library code, not available here).
package f1;

public final class b_2 {
    public Object b;
    public boolean c;
}
