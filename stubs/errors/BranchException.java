// Stand-in for a Kotlin "no when branch matched" error (library code, not available here).
package errors;

public class BranchException extends RuntimeException {
    public BranchException(int kind) {
    }
}
