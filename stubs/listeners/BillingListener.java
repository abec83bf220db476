// Stand-in for a Play Billing listener (library code, not available here).
package listeners;

public class BillingListener {
    public BillingListener(Object owner) {
    }
}
