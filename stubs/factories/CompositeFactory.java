// Stand-in for a DataTransport component factory (library code, not available here).
package factories;

public final class CompositeFactory {
    public CompositeFactory(Object first, Object second, int kind) {
    }
}
