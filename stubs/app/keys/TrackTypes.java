// Stand-in for media3 MimeTypes.getTrackType (library code, not available here).
package app.keys;

public final class TrackTypes {
    public static int fromMimeType(String mimeType) {
        return 0;
    }
}
