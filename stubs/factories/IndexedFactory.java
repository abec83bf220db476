// Stand-in for a DataTransport component factory (library code, not available here).
package factories;

public final class IndexedFactory {
    public IndexedFactory(Object provider, int kind) {
    }
}
