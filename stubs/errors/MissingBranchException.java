// Stand-in for a Kotlin "no when branch matched" error (library code, not available here).
package errors;

public class MissingBranchException extends RuntimeException {
    public MissingBranchException(int kind) {
    }
}
