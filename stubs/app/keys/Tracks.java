// Stand-in for media3 Tracks (library code, not available here).
package app.keys;

public final class Tracks {
}
