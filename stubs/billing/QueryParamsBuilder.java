// Stand-in for Play Billing QueryPurchasesParams.Builder (library code, not available here).
package billing;

public class QueryParamsBuilder {
    public String productType;

    public Object build() {
        return null;
    }
}
