// Stand-in for a Play Billing connection listener (library code, not available here).
package media;

public class ConnectionCallback {
    public ConnectionCallback(Object owner, int kind) {
    }
}
