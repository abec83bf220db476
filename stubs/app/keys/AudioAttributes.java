// Stand-in for media3 AudioAttributes (library code, not available here).
package app.keys;

public final class AudioAttributes {
}
