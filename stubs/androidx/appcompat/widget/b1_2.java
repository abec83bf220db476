// Stand-in for AndroidX SearchView.OnQueryTextListener under its obfuscated name (library code, not available here).
package androidx.appcompat.widget;

public interface b1_2 {
    /** Query submitted. */
    boolean k(String query);

    /** Query text changed. */
    boolean j(String newText);
}
