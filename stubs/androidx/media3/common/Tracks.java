// Stand-in for media3 Tracks (library code, not available here).
package androidx.media3.common;

public final class Tracks {
}
