// Stand-in for media3 TrackSelectionParameters (library code, not available here).
package app.keys;

public final class TrackSelectionParameters {
    public java.util.Map overrides;
}
