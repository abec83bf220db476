// Stand-in for media3 DefaultHlsExtractorFactory (library code, not available here).
package P0;

public final class c_2 {
    public boolean b;
}
