// Stand-in for androidx.activity ActivityResultCallback (library code, not available here).
package activityresult;

public interface ResultCallback {
    void handleBillingResult(Object result);
}
