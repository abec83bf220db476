// Stand-in for media3 DefaultExtractorsFactory (library code, not available here).
package androidx.media3.extractor;

public final class DefaultExtractorsFactory {
    public int a;

    public final void c() {
    }
}
