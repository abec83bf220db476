// Stand-in for media3 DefaultDashChunkSource.Factory (library code, not available here).
package H3;

public final class l_2 {
    public l_2(D2.s_2 dataSourceFactory) {
    }
}
