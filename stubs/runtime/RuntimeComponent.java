// Stand-in for the DataTransport runtime component (library code, not available here).
package runtime;

public final class RuntimeComponent {
    public Object executorProvider;
    public Object contextProvider;
    public Object backendProvider;
    public Object schemaProvider;
    public Object storeProvider;
    public Object runtimeProvider;
}
