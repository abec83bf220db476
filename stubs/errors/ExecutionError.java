// Stand-in for DivKit storage's statement execution error (library code, not available here).
package errors;

public class ExecutionError {
    public ExecutionError(String message, Object data, Throwable cause) {
    }
}
