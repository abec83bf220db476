// Stand-in for an ad SDK adapter's ad slot (library code, not available here).
package ads;

public class AdSlot {
    public Object id;
}
