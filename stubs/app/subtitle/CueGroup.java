// Stand-in for media3 CueGroup (library code, not available here).
package app.subtitle;

public final class CueGroup {
}
