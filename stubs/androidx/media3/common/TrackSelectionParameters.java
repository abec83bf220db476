// Stand-in for media3 TrackSelectionParameters (library code, not available here).
package androidx.media3.common;

public final class TrackSelectionParameters {
    public java.util.Map overrides;
}
