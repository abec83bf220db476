// Stand-in for Firebase In-App Messaging's renewable timer callback (library code, not available here).
package displayutil;

public interface TimerCallback {
    void onFinish();
}
