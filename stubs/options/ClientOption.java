// Stand-in for a Play Billing client option (library code, not available here).
package options;

public class ClientOption {
    public ClientOption(int kind) {
    }
}
