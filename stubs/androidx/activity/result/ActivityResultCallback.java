// Stand-in for AndroidX ActivityResultCallback (library code, not available here).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
