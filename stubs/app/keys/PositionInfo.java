// Stand-in for media3 Player.PositionInfo (library code, not available here).
package app.keys;

public final class PositionInfo {
}
