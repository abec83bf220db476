// Stand-in for media3 Timeline (library code, not available here).
package app.keys;

public final class Timeline {
}
