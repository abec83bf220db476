// Stand-in for media3 ProgressiveMediaExtractor.Factory (library code, not available here).
package O5;

public final class D_2 {
    public D_2(j1.l_2 extractorsFactory, int kind) {
    }
}
