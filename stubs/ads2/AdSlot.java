// Stand-in for an ad SDK adapter's ad slot (library code, not available here).
package ads2;

public class AdSlot {
    public Object id;
}
