// Stand-in for media3 DrmSessionManager (library code, not available here).
package androidx.media3.exoplayer.drm;

public final class DrmSessionManager {
    public static final DrmSessionManager a = new DrmSessionManager();
}
