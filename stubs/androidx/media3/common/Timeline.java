// Stand-in for media3 Timeline (library code, not available here).
package androidx.media3.common;

public final class Timeline {
}
