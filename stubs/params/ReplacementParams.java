// Stand-in for Play Billing SubscriptionUpdateParams (library code, not available here).
package params;

public final class ReplacementParams {
    public String purchaseToken;
    public int mode;
    public String transactionId;

    public ReplacementParams(int kind) {
    }
}
