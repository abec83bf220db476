// Stand-in for media3 DefaultSsChunkSource.Factory (library code, not available here).
package E9;

public final class b_2 {
    public b_2(D2.s_2 dataSourceFactory) {
    }
}
