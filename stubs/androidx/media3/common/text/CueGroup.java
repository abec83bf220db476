// Stand-in for media3 CueGroup (library code, not available here).
package androidx.media3.common.text;

public final class CueGroup {
    public static final CueGroup b = new CueGroup();
}
