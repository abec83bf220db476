// Stand-in for media3 MediaItem (library code, not available here).
package A0;

public final class F_2 {
    public final B_2 b;

    public F_2(String mediaId, y_2 clipping, B_2 localConfiguration, A_2 liveConfiguration, I_2 metadata, C_2 requestMetadata) {
        this.b = localConfiguration;
    }
}
