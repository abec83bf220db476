// Stand-in for media3 MediaMetadata (library code, not available here).
package A0;

public final class I_2 {
    public static final I_2 I = new I_2();
}
