// Stand-in for media3 HlsDataSourceFactory (library code, not available here).
package Q5;

public final class c_2 {
}
