// Stand-in for media3 Player (library code, not available here).
package app.keys;

public interface Player {
}
