// Stand-in for media3 MimeTypes (library code, not available here).
package media;

public final class MimeTypes {
    public static String normalize(String mimeType) {
        return null;
    }
}
