// Stand-in for media3 Loader.LoadErrorAction (library code, not available here).
package retry;

public class ErrorDecision {
}
