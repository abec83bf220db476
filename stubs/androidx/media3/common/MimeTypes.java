// Stand-in for media3 MimeTypes (library code, not available here).
package androidx.media3.common;

public final class MimeTypes {
    public static String normalizeMimeType(String mimeType) {
        return null;
    }

    public static int getTrackType(String mimeType) {
        return 0;
    }
}
