// Stand-in for media3 MediaSource (library code, not available here).
package androidx.media3.exoplayer.source;

public interface MediaSource {
}
