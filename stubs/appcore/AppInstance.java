// Stand-in for FirebaseApp (library code, not available here).
package appcore;

public abstract class AppInstance {
    public Object applicationContext;

    public abstract void ensureActive();
}
