// Stand-in for media3 DefaultExtractorsFactory (library code, not available here).
package j1;

public final class l_2 {
    public int a;

    public final void c() {
    }
}
