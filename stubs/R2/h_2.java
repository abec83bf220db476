// Stand-in for media3 SsManifestParser (library code, not available here).
package R2;

public final class h_2 implements f1.p_2 {
    public h_2(int kind) {
    }
}
