// Stand-in for DivKit storage's execution result (library code, not available here).
package results;

import java.util.List;

import errors.ExecutionError;

public class ExecutionResult {
    public ExecutionResult(List<ExecutionError> errors, int kind) {
    }
}
