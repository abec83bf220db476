// Stand-in for media3 DefaultHlsPlaylistTracker (library code, not available here).
package Q0;

public final class c_2 {
    public static final Object q = new Object();

    public c_2(Q5.c_2 dataSourceFactory, com.google.gson.internal.g_2 loadErrorHandlingPolicy, r_2 playlistParserFactory) {
    }
}
