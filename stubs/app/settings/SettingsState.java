// Stand-in for a library presenter state (library code, not available here).
package app.settings;

public final class SettingsState {
    public final SettingsState copy(boolean value) {
        return this;
    }
}
