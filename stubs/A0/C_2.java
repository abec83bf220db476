// Stand-in for media3 MediaItem.RequestMetadata (library code, not available here).
package A0;

public final class C_2 {
    public static final C_2 a = new C_2();
}
