// Stand-in for FirebaseAuthException (library code, not available here).
package auth;

public class AuthException extends Exception {
    public AuthException(String message) {
    }
}
