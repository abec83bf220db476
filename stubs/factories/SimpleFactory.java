// Stand-in for a DataTransport component factory (library code, not available here).
package factories;

public final class SimpleFactory {
    public SimpleFactory() {
    }

    public SimpleFactory(Object provider, int kind) {
    }
}
