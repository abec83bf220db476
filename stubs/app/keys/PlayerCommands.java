// Stand-in for media3 Player.Commands / Player.isCommandAvailable (library code, not available here).
package app.keys;

public interface PlayerCommands {
    boolean isCommandAvailable(int command);
}
