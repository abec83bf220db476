// Stand-in for media3 MediaSource (library code, not available here).
package app.source;

public interface MediaSource {
}
