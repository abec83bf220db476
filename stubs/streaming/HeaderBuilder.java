// Stand-in for media3 RTSP RtspHeaders.Builder (library code, not available here).
package streaming;

public class HeaderBuilder {
    public HeaderBuilder(Object headers) {
    }

    public static String normalizeName(String name) {
        return null;
    }
}
