// Stand-in for an obfuscated AndroidX MediaRouter dialog (library code, not available here).
package androidx.mediarouter.app;

public abstract class e_2 {
    public abstract void dismiss();
}
