// Stand-in for AndroidX BackStackRecord under its obfuscated name (library code, not available here).
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
