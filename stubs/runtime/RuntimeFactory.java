// Stand-in for a DataTransport runtime factory (library code, not available here).
package runtime;

public final class RuntimeFactory {
    public RuntimeFactory(Object first, Object second) {
    }

    public RuntimeFactory(Object first, Object second, Object third) {
    }

    public RuntimeFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
