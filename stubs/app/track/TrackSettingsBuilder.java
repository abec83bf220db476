// Stand-in for media3 TrackSelectionParameters.Builder (library code, not available here).
package app.track;

public final class TrackSettingsBuilder {
    public TrackSettingsBuilder(TrackSettings parameters) {
    }

    public final void clearOverrides(int trackType) {
    }

    public final void setTypeDisabled(int trackType, boolean disabled) {
    }
}
