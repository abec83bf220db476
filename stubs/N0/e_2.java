// Stand-in for media3 DashManifestParser (library code, not available here).
package N0;

public final class e_2 implements f1.p_2 {
}
