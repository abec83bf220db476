// Stand-in for media3 MediaMetadata (library code, not available here).
package androidx.media3.common;

public final class MediaMetadata {
    public static final MediaMetadata I = new MediaMetadata();
}
