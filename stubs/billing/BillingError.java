// Stand-in for the billing connector library's error (library code, not available here).
package billing;

public class BillingError {
    public Object code;

    public BillingError(ErrorType code) {
        this.code = code;
    }
}
