// Stand-in for media3 TrackSelectionParameters (track settings name) (library code, not available here).
package app.track;

public final class TrackSettings {
    public TrackSettings(TrackSettingsBuilder builder) {
    }
}
