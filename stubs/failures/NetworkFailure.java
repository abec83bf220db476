// Stand-in for Firebase's network exception (library code, not available here).
package failures;

public class NetworkFailure extends Exception {
}
