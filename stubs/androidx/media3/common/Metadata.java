// Stand-in for media3 Metadata (library code, not available here).
package androidx.media3.common;

public final class Metadata {
}
