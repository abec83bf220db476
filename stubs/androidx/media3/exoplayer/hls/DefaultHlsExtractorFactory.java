// Stand-in for media3 DefaultHlsExtractorFactory (library code, not available here).
package androidx.media3.exoplayer.hls;

public final class DefaultHlsExtractorFactory {
    public boolean b;
}
