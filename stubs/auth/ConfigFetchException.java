// Stand-in for Firebase Auth's recaptcha config fetch exception (library code, not available here).
package auth;

public class ConfigFetchException extends Exception {
}
