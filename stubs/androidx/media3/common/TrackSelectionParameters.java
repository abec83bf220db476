// Stand-in for media3 TrackSelectionParameters (library code, not available here).
package androidx.media3.common;

public final class TrackSelectionParameters {
    public java.util.Map overrides;

    public TrackSelectionParameters(Builder builder) {
    }

    /**
     * Builder methods record nothing, and overrides stays null.
     */
    public static final class Builder {
        public Builder(TrackSelectionParameters parameters) {
        }

        public final void clearOverrides(int trackType) {
        }

        public final void setTypeDisabled(int trackType, boolean disabled) {
        }
    }
}
