// Stand-in for media3 Player.Events (library code, not available here).
package app.keys;

public final class PlayerEvents {
}
