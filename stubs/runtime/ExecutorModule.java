// Stand-in for the DataTransport executor module (library code, not available here).
package runtime;

public enum ExecutorModule {
    INSTANCE
}
