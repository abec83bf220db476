// Stand-in for media3 CueGroup (library code, not available here).
package C0;

public final class c_2 {
    public static final c_2 b = new c_2();
}
