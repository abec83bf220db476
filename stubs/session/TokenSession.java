// Stand-in for Firebase Auth's token refresh holder (library code, not available here).
package session;

public class TokenSession {
    public Object scheduler;
}
